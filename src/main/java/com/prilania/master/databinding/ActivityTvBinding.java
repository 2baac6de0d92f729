/*
 * Abstract binding with no view fields; a subclass must wire clicks on the layout's views through
 * setOnClickListener.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTvBinding extends ViewDataBinding {
    protected ActivityTvBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
