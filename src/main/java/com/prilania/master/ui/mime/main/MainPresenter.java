/*
 * Prepares the "bin" folder under the app's base file path on an IO thread. Afterward, on the main
 * thread, it tells the view to hide its loading dialog, whether the folder already existed, was
 * copied, or the work threw.
 */
package com.prilania.master.ui.mime.main;

import android.content.Context;
import android.util.Log;

import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.utils.VtbFileUtil;
import com.prilania.master.utils.FileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class MainPresenter extends BaseCommonPresenter<MainContract.View>implements  MainContract.Presenter{
    /**
     * Used for the path lookup and the copy. Both run on the IO thread.
     */
    private Context mContext;

    public MainPresenter(MainContract.View view, Context context) {
        super(view);
        this.mContext = context;
    }

    @Override
    public void creteFile() {
        // just(1) emits a single item, so the doOnNext work runs exactly once, on the IO thread
        // chosen by subscribeOn.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        String path = VtbFileUtil.getBaseFilePath(mContext, "bin");
                        File file = new File(path);
                        // The copy runs only when the folder is missing, so later launches skip
                        // it. It goes to a side folder that takes the name only once complete, so a
                        // copy cut short is done again at the next launch.
                        if (!file.exists()) {
                            File part = new File(path + ".part");
                            FileUtils.doCopy(mContext,"bin", part.getPath());
                            part.renameTo(file);
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Runs on the main thread because of observeOn, after the copy or the
                        // skip.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown during the copy ends up here. It is logged, and the
                        // loading dialog is still hidden.
                        Log.e("----error",e.toString());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
