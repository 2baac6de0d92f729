/*
 * Concrete binding that adds only a public constructor to ActivityMainBinding.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
