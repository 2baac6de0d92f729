/*
 * Holds a list of items for a RecyclerView and turns taps on rows into item click callbacks
 * carrying the row's current position and item. Subclasses supply onCreateViewHolder and must call
 * super.onBindViewHolder for rows to respond to taps. addItem, reMoveItem and addAllAndClear
 * change the list and send the matching change notice.
 */
package com.prilania.master.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the rows' items and reports a tap on a row to the item click listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected LayoutInflater mLayoutInflater;
    private final List<T> mDatas = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, not bind time, so a row that has moved reports its present
                // position; NO_POSITION means the row is being removed and the tap is dropped.
                int adapterPosition = holder.getBindingAdapterPosition();
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, adapterPosition, getItem(adapterPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    public List<T> getAllDatas() {
        // This is the live list: edits made through it send no change notice.
        return mDatas;
    }

    public void addItem(T item) {
        mDatas.add(item);
        notifyItemInserted(mDatas.size() - 1);
    }

    public void reMoveItem(T item) {
        // indexOf matches by equals, and only the first equal item is removed; an absent item
        // changes nothing.
        int position = mDatas.indexOf(item);
        if (position >= 0) {
            mDatas.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void addAllAndClear(List<T> items) {
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }
}
