/*
 * Pairs a presenter that loads every book with a view that receives the list or is told to hide
 * its loading state.
 */
package com.prilania.master.ui.mime.main.fra;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.prilania.master.entitys.BookEntity;

import java.util.List;

public interface MyMainFragmentContract {
    interface Presenter extends BasePresenter {
        void getBookAll();
    }
    interface View extends BaseView {
        void showList(List<BookEntity> data);
    }
}
