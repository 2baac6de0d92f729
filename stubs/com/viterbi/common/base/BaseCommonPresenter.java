// Stand-in for the maker's UI library (not served).
package com.viterbi.common.base;

public class BaseCommonPresenter<V> {
    protected V view;

    public BaseCommonPresenter(V view) {
        this.view = view;
    }
}
