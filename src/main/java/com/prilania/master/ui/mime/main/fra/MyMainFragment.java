/*
 * Lists the saved book entries and opens the memorandum screen, either for a tapped entry or for a
 * new entry set to the current date. `initView` creates the presenter and an empty adapter. Each
 * `onResume` asks the presenter to reload every book, and the presenter answers through `showList`
 * on the main thread, which shows or hides the empty-state text and replaces the rows. The add
 * button reaches the new-entry screen only through the `VTBEventMgr.statEventCommon` callback.
 */
package com.prilania.master.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.master.R;
import com.prilania.master.databinding.FraMainMyBinding;
import com.prilania.master.entitys.BookEntity;
import com.prilania.master.ui.adapter.BookAdapter;
import com.prilania.master.ui.mime.memorandum.MemorandumActivity;
import com.prilania.master.utils.VTBTimeUtils;

import java.util.List;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, MyMainFragmentContract.Presenter> implements MyMainFragmentContract.View {

    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    private BookAdapter adapter;

    @Override
    public void initView() {
        // The presenter is created here so that it exists by the time `onResume` calls
        // `getBookAll`. The null check in `onResume` skips the load if it does not.
        createPresenter(new MyMainFragmentPresenter(this, mContext));

        // The adapter starts with no data, and rows appear only once `showList` passes a list to
        // `addAllAndClear`.
        adapter = new BookAdapter(mContext, null, R.layout.item_book);
        binding.ryBook.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryBook.setAdapter(adapter);
        binding.ryBook.addItemDecoration(new ItemDecorationPading(20));
    }

    @Override
    public void bindEvent() {
        binding.ivAdd.setOnClickListener(this);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<BookEntity>() {
            @Override
            public void onItemClick(View view, int position, BookEntity item) {
                MemorandumActivity.startActivity(mContext, item);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_add) {

            // The new entry is built and opened only inside `eventFinish`, so nothing happens
            // until `statEventCommon` calls back.
            VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    BookEntity book = new BookEntity();
                    book.setTime(VTBTimeUtils.getCurrentDate());
                    MemorandumActivity.startActivity(mContext, book);
                }
            });
        }
    }

    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB4);
        // The list is reloaded on every resume, so entries added or edited in `MemorandumActivity`
        // show up on return.
        if (null != presenter) {
            presenter.getBookAll();
        }
    }

    @Override
    public void showList(List<BookEntity> data) {
        hideLoading();
        // A null list leaves both the error text and the current rows untouched. An empty list
        // shows `tvError` and clears the rows. A list of, say, 3 books hides `tvError` and
        // replaces the rows with those 3.
        if (null != data) {
            if (data.size() <= 0) {
                binding.tvError.setVisibility(View.VISIBLE);
            } else {
                binding.tvError.setVisibility(View.GONE);
            }
            adapter.addAllAndClear(data);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

}
