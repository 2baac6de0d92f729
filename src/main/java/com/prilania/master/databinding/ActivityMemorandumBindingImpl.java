/*
 * Concrete binding that adds nothing to ActivityMemorandumBinding except a public constructor.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMemorandumBindingImpl extends ActivityMemorandumBinding {
    public ActivityMemorandumBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
