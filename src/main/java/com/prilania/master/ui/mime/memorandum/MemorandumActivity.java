/*
 * Edits a memo entry held as a BookEntity with a title and an info text. startActivity packs the
 * entity into the intent under "book", and initView reads it back to prefill both fields. A tap on
 * the save view first goes through VTBEventMgr.statEventCommon, and only its eventFinish callback
 * calls save. save checks the title, writes both fields onto the entity and hands it to
 * MemorandumPresenter.insert before closing the screen.
 */
package com.prilania.master.ui.mime.memorandum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.master.R;
import com.prilania.master.databinding.ActivityMemorandumBinding;
import com.prilania.master.entitys.BookEntity;

public class MemorandumActivity extends WrapperBaseActivity<ActivityMemorandumBinding, MemorandumContract.Presenter>
        implements MemorandumContract.View {
    /**
     * Null when the screen was opened without a "book" extra; save then creates it.
     */
    private BookEntity book;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_memorandum);
    }

    public static void startActivity(Context context, BookEntity entity){
        Intent intent = new Intent(context, MemorandumActivity.class);
        intent.putExtra("book",entity);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        createPresenter(new MemorandumPresenter(this, mContext));
        initToolBar("备忘录");getToolBar().setBackground(null);

        createPresenter(new MemorandumPresenter(this, mContext));
        book = (BookEntity) getIntent().getSerializableExtra("book");
        if (book != null) {
            // Empty title or info is skipped, so the layout's own text stays in place.
            if (!StringUtils.isEmpty(book.getTitle())) {
                binding.title.setText(book.getTitle());
            }

            if (!StringUtils.isEmpty(book.getInfo())) {
                binding.info.setText(book.getInfo());
            }
        }

    }

    @Override
    public void bindEvent() {
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_save) {
            VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    save();
                }
            });
        }
    }

    private void save() {
        String content = binding.title.getText().toString();
        String info = binding.info.getText().toString();

        // Only the title is required: a blank title shows a toast and keeps the screen open, while
        // a blank info is saved as is.
        if (StringUtils.isEmpty(content)){
            showToast("内容不能为空");
        }else {
            // Opened without an entry, the screen saves a new one.
            if (book == null) {
                book = new BookEntity();
            }
            book.setTitle(content);
            book.setInfo(info);
            // insert queues the write on an io thread and returns at once, so the toast and finish
            // run before the row is stored.
            presenter.insert(book);
            showToast("保存成功");
            finish();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


}
