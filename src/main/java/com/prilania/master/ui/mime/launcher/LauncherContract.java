/*
 * Launcher contract: the presenter runs setup that needs permissions, and the view moves on to the
 * main screen.
 */
package com.prilania.master.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }

    interface View extends BaseView {
        void toMain();
    }
}
