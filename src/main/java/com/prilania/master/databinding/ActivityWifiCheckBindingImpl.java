/*
 * Concrete binding that adds nothing to ActivityWifiCheckBinding except a public constructor.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWifiCheckBindingImpl extends ActivityWifiCheckBinding {
    public ActivityWifiCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
