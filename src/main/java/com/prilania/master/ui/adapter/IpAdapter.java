/*
 * Binds each string in the list unchanged into its row's ip text view. The owner keeps the list,
 * so it must call a notify method after changing it.
 */
package com.prilania.master.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.master.R;

import java.util.List;

public class IpAdapter extends BaseRecylerAdapter<String> {
    public IpAdapter(Context context, List<String> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.ip, mDatas.get(position));
    }

}
