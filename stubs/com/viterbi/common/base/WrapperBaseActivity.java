// Stand-in for the maker's UI library (not served): BaseActivity with a title bar.
package com.viterbi.common.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {
    private LinearLayout bar;
    private TextView title;

    @Override
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
        bar = new LinearLayout(this);
        TextView back = new TextView(this);
        back.setText("←");
        back.setTextSize(22);
        back.setPadding(32, 16, 32, 16);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = new TextView(this);
        title.setTextSize(18);
        title.setPadding(0, 20, 0, 16);
        bar.addView(back);
        bar.addView(title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(binding.getRoot(), new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        initView();
        bindEvent();
    }

    public void initToolBar(String s) {
        title.setText(s);
    }

    public View getToolBar() {
        return bar;
    }
}
