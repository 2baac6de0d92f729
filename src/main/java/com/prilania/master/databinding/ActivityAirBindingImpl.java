/*
 * Gives one listener to eight views found by id under the root, so the listener must tell them
 * apart by view id. Each id has to exist in the layout, or findViewById returns null and the call
 * throws NullPointerException.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prilania.master.R;

public class ActivityAirBindingImpl extends ActivityAirBinding {
    public ActivityAirBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (int id : new int[]{R.id.iv_open, R.id.iv_home, R.id.iv_plus, R.id.iv_reduce, R.id.tv_ref, R.id.tv_speed, R.id.tv_weep, R.id.tv_position}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
