/*
 * Abstract binding that looks up tvTmp by id in the given root once, tracks no observable fields,
 * and leaves click wiring to subclasses through setOnClickListener.
 */
package com.prilania.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilania.master.R;

public abstract class ActivityAirBinding extends ViewDataBinding {
    public final TextView tvTmp;

    protected ActivityAirBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvTmp = root.findViewById(R.id.tv_tmp);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
