/*
 * Concrete binding that adds nothing to ActivityTestingBinding except a public constructor.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityTestingBindingImpl extends ActivityTestingBinding {
    public ActivityTestingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
