/*
 * Concrete binding with no behaviour of its own; it only passes the component and root up to
 * ActivityBrandBinding.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityBrandBindingImpl extends ActivityBrandBinding {
    public ActivityBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
