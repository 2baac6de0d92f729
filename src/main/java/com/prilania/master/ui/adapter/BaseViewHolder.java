/*
 * Row holder that wraps a data-binding object: the binding's root view becomes itemView, and
 * getViewDataBinding hands back the binding typed as VB for filling the row.
 */
package com.prilania.master.ui.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that keeps the binding of its layout.
 */
public class BaseViewHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final VB mBinding;

    public BaseViewHolder(@NonNull VB binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public VB getViewDataBinding() {
        return mBinding;
    }
}
