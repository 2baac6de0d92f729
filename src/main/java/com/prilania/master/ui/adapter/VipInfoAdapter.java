/*
 * Shows each product's id, name, VIP type, original price and price as text in one row. The list
 * is passed in by the caller, and each row reads its product by position.
 */
package com.prilania.master.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.master.R;
import com.prilania.master.entitys.AppProductInfo;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {


    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The product is read once so that all five fields come from the same entry.
        AppProductInfo info = mDatas.get(position);
        // Concatenating with an empty string hands every field to setText as a String, whatever
        // its type. A null field shows as the word null rather than throwing.
        holder.setText(R.id.tvIdValue, "" + info.getId());
        holder.setText(R.id.TvNameValue, "" + info.getProduct_name());
        holder.setText(R.id.TvVipTypeValue, "" + info.getVip_type());
        holder.setText(R.id.TvOriginalPriceeValue, "" + info.getOriginal_price());
        holder.setText(R.id.TvPriceeValue, "" + info.getPrice());
    }
}
