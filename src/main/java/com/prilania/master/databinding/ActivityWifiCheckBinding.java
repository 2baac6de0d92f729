/*
 * Abstract binding that looks up the rvIp RecyclerView and the tvState TextView by id in the root
 * once at construction. Either is null if the layout lacks its id.
 */
package com.prilania.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.master.R;

public abstract class ActivityWifiCheckBinding extends ViewDataBinding {
    public final RecyclerView rvIp;
    public final TextView tvState;

    protected ActivityWifiCheckBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        rvIp = root.findViewById(R.id.rv_ip);
        tvState = root.findViewById(R.id.tv_state);
    }
}
