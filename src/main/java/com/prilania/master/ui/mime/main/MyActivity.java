/*
 * Settings screen that shows the cache size and lists rows for clearing the cache, feedback, about
 * and the privacy page. It also has a switch whose every change is reported to
 * VTBEventMgr.statEventPersonalType. The row holding that switch is hidden for one channel value.
 * The activity listens for clicks on the rows and the back icon, and onClickCallback dispatches on
 * the view id.
 */
package com.prilania.master.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.master.R;
import com.prilania.master.common.App;
import com.prilania.master.databinding.ActivityMyBinding;
import com.prilania.master.utils.CacheUtils;

public class MyActivity extends BaseActivity<ActivityMyBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_my);
    }
    @Override
    public void initView() {
        // Computing the size can throw. If it does, the trace is printed and the label keeps its
        // layout text.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        }catch (Exception e){
            e.printStackTrace();
        }
        // The channel is compared for a hard-coded value, and the switch row is hidden only in
        // that case.
        if(App.viterbi_app_channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The new state is only reported; this screen stores nothing about it.
                VTBEventMgr.getInstance().statEventPersonalType(MyActivity.this,b);
            }
        });
    }

    @Override
    public void bindEvent() {
        // The activity itself is the listener for these five views. onClickCallback tells them
        // apart by id.
        binding.ivBack.setOnClickListener(this);
        binding.llMineClear.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_mine_clear:
                // The cache is cleared only on confirm, and cancel leaves everything as it was.
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        // After clearing, the label is set to a fixed zero instead of measuring
                        // the cache again.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // Same extras as the privacy link on the launcher dialog, including the channel.
                Intent intent = new Intent(mContext,UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "一键连接管家");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
                break;
        }
    }
}
