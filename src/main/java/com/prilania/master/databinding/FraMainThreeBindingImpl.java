/*
 * Concrete binding that adds only a public constructor to FraMainThreeBinding.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainThreeBindingImpl extends FraMainThreeBinding {
    public FraMainThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
