/*
 * Wires one listener onto eleven views under the root, looking each one up again with
 * findViewById. The listener must branch on view id, and a missing id yields null and a
 * NullPointerException.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prilania.master.R;

public class ActivityRemoteBindingImpl extends ActivityRemoteBinding {
    public ActivityRemoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (int id : new int[]{R.id.iv_power, R.id.top, R.id.down, R.id.left, R.id.right, R.id.ok, R.id.iv_plus, R.id.iv_miute, R.id.tv_back, R.id.iv_home, R.id.tv_menu}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
