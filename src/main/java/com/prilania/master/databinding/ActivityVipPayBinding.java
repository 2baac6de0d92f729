/*
 * Abstract binding with no view fields and no observable data; it only wraps the root view.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipPayBinding extends ViewDataBinding {
    protected ActivityVipPayBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
