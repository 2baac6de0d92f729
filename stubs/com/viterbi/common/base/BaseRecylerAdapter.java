// Stand-in for the maker's UI library (not served).
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T item);
    }

    protected Context mContext;
    protected List<T> mDatas;
    private final int layoutId;
    private OnItemClickLitener<T> listener;

    public BaseRecylerAdapter(Context context, List<T> mDatas, int layoutId) {
        mContext = context;
        this.mDatas = mDatas == null ? new ArrayList<T>() : mDatas;
        this.layoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition();
                if (listener != null && p >= 0) {
                    listener.onItemClick(v, p, mDatas.get(p));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void addAllAndClear(List<T> list) {
        List<T> copy = new ArrayList<T>(list);
        mDatas.clear();
        mDatas.addAll(copy);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> l) {
        listener = l;
    }
}
