/*
 * Hands one listener to fourteen views under the root, so the listener must branch on view id. A
 * later call replaces the listener on each view. Every listed id must exist, or findViewById
 * yields null and the call throws.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prilania.master.R;

public class ActivityFanBindingImpl extends ActivityFanBinding {
    public ActivityFanBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (int id : new int[]{R.id.iv_home, R.id.iv_power, R.id.down, R.id.left, R.id.ok, R.id.right, R.id.top, R.id.iv_miute, R.id.iv_plus, R.id.tv_wind, R.id.tv_shaking, R.id.tv_muse, R.id.tv_classes, R.id.tv_back}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
