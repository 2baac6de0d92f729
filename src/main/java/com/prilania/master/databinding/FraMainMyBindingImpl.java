/*
 * Concrete binding that adds only a public constructor to FraMainMyBinding.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
