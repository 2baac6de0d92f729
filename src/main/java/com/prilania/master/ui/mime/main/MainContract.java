/*
 * Main contract: the view adds nothing to BaseView, and the presenter only prepares the bin
 * folder.
 */
package com.prilania.master.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface View extends BaseView {
    }
    interface Presenter extends BasePresenter {
        void creteFile();
    }
}
