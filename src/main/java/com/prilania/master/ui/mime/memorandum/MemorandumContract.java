/*
 * Pairs the memo screen with its presenter: the view adds nothing to BaseView, and the presenter
 * writes a BookEntity by insert or update.
 */
package com.prilania.master.ui.mime.memorandum;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.prilania.master.entitys.BookEntity;

public interface MemorandumContract {
    interface View extends BaseView {
    }
    interface Presenter extends BasePresenter {
        void insert(BookEntity entity);

        void update(BookEntity entity);
    }
}
