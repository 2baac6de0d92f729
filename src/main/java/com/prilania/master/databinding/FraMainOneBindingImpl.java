/*
 * Attaches one listener to the five views with ids tv, air, fan, sound and robot, so the listener
 * must branch on view id. Each id must exist in the root's layout.
 */
package com.prilania.master.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.prilania.master.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {
    public FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (int id : new int[]{R.id.tv, R.id.air, R.id.fan, R.id.sound, R.id.robot}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
