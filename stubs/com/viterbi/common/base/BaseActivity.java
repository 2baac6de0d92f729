// Stand-in for the maker's UI library (not served).
package com.viterbi.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.utils.PermissionManager;

public abstract class BaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements View.OnClickListener, BaseView {
    protected VDB binding;
    protected P presenter;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    // Sets the content, then runs initView() and bindEvent() at once.
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P p) {
        presenter = p;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void skipAct(Class<?> c) {
        skipAct(c, new Bundle());
    }

    public void skipAct(Class<?> c, Bundle b) {
        startActivity(new Intent(this, c).putExtras(b));
    }

    public void showToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    public void hideLoadingDialog() {
    }

    @Override
    public void hideLoading() {
    }

    public void networkstateChange(boolean isConnect) {
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] results) {
        super.onRequestPermissionsResult(code, permissions, results);
        PermissionManager.onResult(code, results);
    }
}
