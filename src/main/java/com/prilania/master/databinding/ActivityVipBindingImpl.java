/*
 * Concrete binding that adds only a public constructor to ActivityVipBinding.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVipBindingImpl extends ActivityVipBinding {
    public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
