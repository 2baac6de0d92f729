/*
 * Lists brands grouped by sort letter, one item_az row per entry showing the brand name, and
 * forwards a tap on the row's con_item view to the BaseAdapterOnClick with the position and brand.
 * It also answers letter lookups, giving the letter of a position and the first position that
 * carries a letter; AZTitleDecoration reads the letters through getSortLetters.
 */
package com.prilania.master.widget.view.azlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.master.R;
import com.prilania.master.entitys.BrandEntity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class AZItemAdapter extends RecyclerView.Adapter<AZItemAdapter.Holder> {
    private final Context mContext;
    private final List<AZItemEntity<BrandEntity>> mData;
    private final BaseAdapterOnClick mOnClick;

    public AZItemAdapter(Context context, List<AZItemEntity<BrandEntity>> data, BaseAdapterOnClick onClick) {
        mContext = context;
        mData = data;
        mOnClick = onClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_az, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final BrandEntity brand = mData.get(position).getValue();
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(brand.getName());
        // The reported position is the one at bind time, captured in the listener.
        holder.itemView.findViewById(R.id.con_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.baseOnClick(v, position, brand);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public String getSortLetters(int position) {
        return mData.get(position).getSortLetters();
    }

    public int getSortLettersFirstPosition(String letter) {
        // A linear scan where the first match wins; it returns -1 when no item has the letter, and
        // letter must not be null.
        for (int i = 0; i < mData.size(); i++) {
            if (letter.equals(getSortLetters(i))) return i;
        }
        return -1;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View v) {
            super(v);
        }
    }
}
