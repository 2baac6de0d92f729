/*
 * Concrete binding that adds nothing to ActivityVipPayBinding except a public constructor.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVipPayBindingImpl extends ActivityVipPayBinding {
    public ActivityVipPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
