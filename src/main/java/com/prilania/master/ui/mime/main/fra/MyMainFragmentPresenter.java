/*
 * Loads every book record through `BookDao` off the main thread and hands the list to the
 * fragment's view. The DAO is fetched once in the constructor from the `DatabaseManager`
 * singleton. `getBookAll` wraps the query in a one-item `Observable`, so the query runs on the io
 * scheduler and the result arrives on the Android main thread.
 */
package com.prilania.master.ui.mime.main.fra;

import android.content.Context;
import android.util.Log;

import com.viterbi.common.base.BaseCommonPresenter;
import com.prilania.master.dao.BookDao;
import com.prilania.master.dao.DatabaseManager;
import com.prilania.master.entitys.BookEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class MyMainFragmentPresenter extends BaseCommonPresenter<MyMainFragmentContract.View> implements MyMainFragmentContract.Presenter {
    private BookDao dao;
    public MyMainFragmentPresenter(MyMainFragmentContract.View view, Context mContext) {
        super(view);
        dao= DatabaseManager.getInstance(mContext).getBookDao();
    }

    @Override
    public void getBookAll() {
        // `just(1)` only triggers the chain, and its value is ignored. `subscribeOn(io)` moves
        // `dao.queryAll()` in `map` off the main thread, and `observeOn(mainThread)` lets `onNext`
        // touch views.
        Observable
                .just(1)
                .map(new Function<Integer, List<BookEntity>>() {
                    @Override
                    public List<BookEntity> apply(Integer integer) throws Exception {
                        return dao.queryAll();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BookEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(List<BookEntity> bookEntities) {
                        // The view is checked because this callback runs later, after the query,
                        // and may find no view.
                        if (view != null){
                            view.showList(bookEntities);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is logged and only the loading dialog is hidden, so
                        // the list keeps whatever rows it showed before.
                        Log.e("-----error",e.toString());
                        if (view != null){
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
