/*
 * Concrete binding that adds only a public constructor to ActivityMyBinding.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMyBindingImpl extends ActivityMyBinding {
    public ActivityMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
