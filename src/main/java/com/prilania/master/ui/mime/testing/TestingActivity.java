/*
 * Runs a trial-and-error match of infrared remote codes for one brand and category, so the user
 * can find the code set their device answers to. initView loads the candidate entries from the
 * database in stored order and shows a hint dialog. Each tap on the button takes the entry at
 * buttonIndex, opens its binary code file, decodes a power command, transmits it, and asks the
 * user whether the device reacted. A yes opens the control screen chosen by the "key" extra and
 * closes this one. A no moves on to the next entry, and after the last one a warning dialog is
 * shown instead.
 */
package com.prilania.master.ui.mime.testing;

import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.prilania.master.R;
import com.prilania.master.dao.DatabaseManager;
import com.prilania.master.databinding.ActivityTestingBinding;
import com.prilania.master.entitys.RemoteIndexEntity;
import com.prilania.master.ui.mime.mode.AirActivity;
import com.prilania.master.ui.mime.mode.FanActivity;
import com.prilania.master.ui.mime.mode.RemoteActivity;
import com.prilania.master.ui.mime.mode.TvActivity;
import com.prilania.master.utils.MessageUtil;
import com.prilania.master.utils.VTBStringUtils;
import com.prilania.master.widget.pop.PopupWindowManager;
import com.prilania.master.widget.pop.WarnDialog;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

public class TestingActivity extends WrapperBaseActivity<ActivityTestingBinding, BasePresenter> {
    /**
     * Static, so every instance shares the one system IR service; it is assigned in initView
     * before any transmit.
     */
    private static ConsumerIrManager IR;
    private MsgHandler mHandler;
    /**
     * Also the value Bundle.getInt returns when "CMD" is absent, so a message without that entry
     * is handled as this command.
     */
    private static final int CMD_GET_REMOTE_CONTROL = 0;
    private PopupWindowManager pop;
    /**
     * The entry being tried; it stays null until the first tap, so the showRemote call that
     * onResume triggers does nothing before then.
     */
    private RemoteIndexEntity index;
    private IRDecode mIRDecode;
    private String mBrand;
    /**
     * Zero-based position in buttonList of the next entry to try; the labels show it one-based.
     */
    private int buttonIndex = 0;
    private List<RemoteIndexEntity> buttonList;
    private String mKey;

    private WarnDialog dialog;
    private WarnDialog.Builder warnBuilder;
    private int size;
    private boolean hasIrEmitter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_testing);
    }

    @Override
    public void initView() {
        IR = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        // IR.hasIrEmitter needs API 19. On older versions the flag stays false, so sendIR never
        // transmits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            hasIrEmitter = IR.hasIrEmitter();
        }
        mIRDecode = IRDecode.getInstance();
        mHandler = new MsgHandler(this);
        pop = new PopupWindowManager(this);
        warnBuilder = new WarnDialog.Builder(this);
        dialog = warnBuilder.create();
        initToolBar("");
        getToolBar().setBackground(null);

        // setSpan's end is exclusive, so the spans colour the characters at positions 4–5 and
        // 12–13 of this hint.
        SpannableStringBuilder style = new SpannableStringBuilder("请用手机对准设备,匹配时靠近设备");
        ForegroundColorSpan one = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPinkFEA));
        ForegroundColorSpan two = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPinkFEA));
        style.setSpan(one, 4, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(two, 12, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        warnBuilder.setWarnText(style);
        dialog.show();

        mKey = getIntent().getStringExtra("key");
        mBrand = getIntent().getStringExtra("brand");
        String category_name = getIntent().getStringExtra("category_name");
        // The list order fixes the order in which codes are tried; with 5 entries the labels start
        // at 1 and "1/5".
        buttonList = DatabaseManager.getInstance(mContext).getRemoteIndexDao().queryAll(mBrand, category_name);
        size = buttonList.size();
        binding.tvButton.setText("电源" + (buttonIndex + 1));
        binding.tvNum.setText((buttonIndex + 1) + "/" + size);
        binding.tvName.setText(mBrand + category_name);
    }


    @Override
    public void bindEvent() {
        binding.tvButton.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_button) { // 电源1
            // Once every entry has been rejected, buttonIndex equals the list size and further
            // taps do nothing.
            if (buttonIndex >= buttonList.size()) return;
            VTBStringUtils.Vibrator(mContext);
            index = buttonList.get(buttonIndex);
            showRemote();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getRemote();
    }

    /**
     * Asks the user whether the last code worked; id is the tried entry's id and is passed on so
     * the control screen can use the same code set.
     */
    private void showPop(int id) {
        pop.showConnectOk(new PopupWindowBase.OnClickListener() {
            @Override
            public void onClick(Object obj) {
                if ("yes".equals(obj.toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putString("name", binding.tvName.getText().toString());
                    bundle.putString("key", mKey);
                    // tv, air and fan each have their own screen, robot and sound share
                    // RemoteActivity; a key matching no case starts no screen, but finish still
                    // runs.
                    switch (mKey) {
                        case "tv":
                            skipAct(TvActivity.class, bundle);
                            break;
                        case "air":
                            skipAct(AirActivity.class, bundle);
                            break;
                        case "fan":
                            skipAct(FanActivity.class, bundle);
                            break;
                        case "robot":
                            skipAct(RemoteActivity.class, bundle);
                            break;
                        case "sound":
                            skipAct(RemoteActivity.class, bundle);
                            break;
                    }
                    finish();
                } else {
                    // Example with 5 entries: after the fourth no, buttonIndex is 4 and the count
                    // reads "5/5"; the fifth no makes it 5, so the warning is shown instead of a
                    // new count.
                    buttonIndex++;
                    binding.tvButton.setText("电源" + (buttonIndex + 1));
                    if (buttonIndex >= buttonList.size()) {
                        SpannableStringBuilder style = new SpannableStringBuilder("1.经对码检测,您的手机没有内置红外发射器,所以无法使用遥控器APP\n" +
                                "2.如若您有手机外置红外发射器,请把外置红外插入手机,然后再来使用遥控器APP\n" +
                                "3.如果没有手机外置红外发射器,您可以自行购买后,再来使用遥控器APP");
                        ForegroundColorSpan two = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPinkFEA));
                        // Colours the nine characters at positions 12 to 20 of the first sentence.
                        style.setSpan(two, 12, 21, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        // The warning reuses the builder and dialog from initView, replacing their
                        // text before showing them again.
                        warnBuilder.setWarnText(style);
                        dialog.show();
                    } else {
                        binding.tvNum.setText((buttonIndex + 1) + "/" + size);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VTBStringUtils.cancelVibrator();
    }

    /**
     * Builds the file path from the entry's remote_map, opens it for the entry's category and
     * sub-category, and sends the decoded power code while the file is open.
     */
    private void showRemote() {
        if (index != null) {
            String fileName = "/irda_" + index.getRemote_map() + ".bin";
            String path = VtbFileUtil.getBaseFilePath(mContext, "bin") + fileName;
            int result = mIRDecode.openFile(index.getCategory_id(), index.getSub_cate(), path);
            Log.d("Air", "binary opened : " + result);
            // -1 marks a failed open; nothing is sent then, but the popup still asks the user, so
            // a no simply moves on.
            if (result != -1) {
                int[] ir = irControl(0);
                sendIR(ir);
                LogUtil.e("------------------", Arrays.toString(ir));
                // Each try opens the entry's file again, so it is closed once its code is sent.
                mIRDecode.closeBinary();
            }
            // Shown after every attempt, whether or not a code was sent.
            showPop(index.getId());
        }
    }

    /**
     * A null or empty pattern, such as irControl returns for an unsupported key, is skipped.
     */
    private void sendIR(int[] pattern) {
        if (hasIrEmitter && pattern != null && pattern.length > 0) {
            Log.e("----------Code", Arrays.toString(pattern));
            // 38000 is the carrier frequency in hertz; the pattern alternates on and off
            // durations.
            IR.transmit(38000, pattern);
        }
    }

    /**
     * Holds the activity only weakly, so a queued message does not keep a closed screen alive.
     */
    private static class MsgHandler extends Handler {
        WeakReference<TestingActivity> mActivity;

        MsgHandler(TestingActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            int cmd = msg.getData().getInt("CMD");
            TestingActivity activity = mActivity.get();
            if (cmd == CMD_GET_REMOTE_CONTROL) {
                activity.showRemote();
                activity.hideLoadingDialog();
            }
        }
    }

    /**
     * The thread only posts the command; handling runs on the handler's thread, which is the main
     * thread the handler was made on in initView.
     */
    private void getRemote() {
        new Thread() {
            @Override
            public void run() {
                MessageUtil.postMessage(mHandler, CMD_GET_REMOTE_CONTROL);
            }
        }.start();
    }

    /**
     * Returns the decoded pattern for the open file. For air conditioners it fills a fixed state
     * (power off, cool, 24 degrees, auto speed, swing on) and maps key 0 to the power-switch
     * function; other categories pass key through with a default status.
     */
    private int[] irControl(int key) {
        ACStatus status = new ACStatus();
        if (Constants.CategoryID.AIR_CONDITIONER.getValue() == index.getCategory_id()) {
            status.setAcPower(Constants.ACPower.POWER_OFF.getValue());
            status.setAcMode(Constants.ACMode.MODE_COOL.getValue());
            status.setAcTemp(Constants.ACTemperature.TEMP_24.getValue());
            status.setAcWindSpeed(Constants.ACWindSpeed.SPEED_AUTO.getValue());
            status.setAcWindDir(Constants.ACSwing.SWING_ON.getValue());
            status.setAcDisplay(0);
            status.setAcTimer(0);
            status.setAcSleep(0);
            // Only key 0 is supported for air conditioners; any other value yields null, which
            // sendIR ignores.
            if (key != 0) return null;
            key = Constants.ACFunction.FUNCTION_SWITCH_POWER.getValue();
        }
        return mIRDecode.decodeBinary(key, status, 0);
    }
}
