/*
 * Runs the memo screen's database writes off the main thread. The constructor takes the BookDao
 * once from the DatabaseManager singleton. insert and update each wrap one DAO call in the same
 * RxJava chain, which runs on an io thread and then reports back on the main thread. There,
 * completion and error alike only call the view's hideLoading.
 */
package com.prilania.master.ui.mime.memorandum;

import android.content.Context;

import com.viterbi.common.base.BaseCommonPresenter;
import com.prilania.master.dao.BookDao;
import com.prilania.master.dao.DatabaseManager;
import com.prilania.master.entitys.BookEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MemorandumPresenter extends BaseCommonPresenter<MemorandumContract.View> implements MemorandumContract.Presenter {
    /**
     * Fetched once in the constructor and shared by insert and update.
     */
    private BookDao dao;

    public MemorandumPresenter(MemorandumContract.View view, Context context) {
        super(view);
        dao = DatabaseManager.getInstance(context).getBookDao();
    }

    @Override
    public void insert(BookEntity entity) {

        // just(1) emits one item, so doOnNext runs the DAO call exactly once on the io thread; the
        // value 1 itself is ignored.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                dao.insert(entity);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    // The Disposable is not kept, so the chain runs to its end even if the screen
                    // has already finished.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer dataPage) {
                    }

                    // A DAO exception ends here and is handled the same way as success: the view
                    // only hides its loading state.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }


                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });

    }

    @Override
    public void update(BookEntity entity) {
        // Same chain as insert, differing only in calling dao.update.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                dao.update(entity);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer dataPage) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }


                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });

    }
}
