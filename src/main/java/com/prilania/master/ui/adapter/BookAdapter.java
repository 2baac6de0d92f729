/*
 * Shows stored book records as rows with a title and a time, and lets the user delete one. A tap
 * on a row's delete text opens a confirmation dialog. Confirming removes the record through the
 * book DAO, then from the adapter's list. The DAO is fetched once from the database manager
 * singleton in the constructor and kept for the adapter's lifetime.
 */
package com.prilania.master.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.master.R;
import com.prilania.master.dao.BookDao;
import com.prilania.master.dao.DatabaseManager;
import com.prilania.master.entitys.BookEntity;

import java.util.List;

public class BookAdapter extends BaseRecylerAdapter<BookEntity> {

    private Context context;
    private BookDao dao;

    public BookAdapter(Context context, List<BookEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
        // The DAO is fetched here so that each delete reuses it.
        dao = DatabaseManager.getInstance(context).getBookDao();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // A null entry skips only the text; the delete button below is still wired. An empty title
        // or time clears the text, so a recycled row shows nothing of an earlier row.
        if (mDatas.get(position) != null) {
            holder.setText(R.id.tv_book_title, mDatas.get(position).getTitle());
            holder.setText(R.id.tv_book_time, mDatas.get(position).getTime());

        }
        TextView tvDelete = holder.itemView.findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showConfirmRreceiptDialog(context, "删除", "是否永久删除", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // The record is deleted from storage before it is dropped from the
                        // in-memory list. notifyDataSetChanged then rebinds every visible row, so
                        // each row's click handler captures its new position.
                        dao.delete(mDatas.get(position));
                        mDatas.remove(holder.getAdapterPosition());
                        notifyDataSetChanged();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

}
