/*
 * Abstract binding that looks up a RecyclerView, a hint TextView, and an ImageView and TextView
 * pair by id in the root once at construction. Any of them is null if its id is absent. Subclasses
 * decide what setOnClickListener does with the listener.
 */
package com.prilania.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.master.R;

public abstract class ActivityLocalScreenBinding extends ViewDataBinding {
    public final RecyclerView rvLocal;
    public final TextView tvHint;
    public final ImageView ivNodata;
    public final TextView tvNodata;

    protected ActivityLocalScreenBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        rvLocal = root.findViewById(R.id.rv_local);
        tvHint = root.findViewById(R.id.tv_hint);
        ivNodata = root.findViewById(R.id.iv_nodata);
        tvNodata = root.findViewById(R.id.tv_nodata);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
