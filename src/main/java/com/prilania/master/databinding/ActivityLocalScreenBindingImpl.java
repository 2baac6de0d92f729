/*
 * Concrete binding whose setOnClickListener keeps the given listener in mOnClickListener,
 * replacing any earlier one; null is stored as is.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLocalScreenBindingImpl extends ActivityLocalScreenBinding {
    private View.OnClickListener mOnClickListener;

    public ActivityLocalScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
