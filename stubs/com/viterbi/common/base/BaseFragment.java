// Stand-in for the maker's UI library (not served).
package com.viterbi.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<VDB extends ViewDataBinding, P extends BasePresenter> extends Fragment
        implements View.OnClickListener, BaseView {
    protected VDB binding;
    protected P presenter;
    protected Context mContext;

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    protected void createPresenter(P p) {
        presenter = p;
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void skipAct(Class<?> c) {
        skipAct(c, new Bundle());
    }

    public void skipAct(Class<?> c, Bundle b) {
        startActivity(new Intent(mContext, c).putExtras(b));
    }

    public void showToast(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
    }

    public void hideLoadingDialog() {
    }

    @Override
    public void hideLoading() {
    }
}
