/*
 * Abstract binding with no view fields; it leaves all click wiring of its layout to a subclass's
 * setOnClickListener.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteBinding extends ViewDataBinding {
    protected ActivityRemoteBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
