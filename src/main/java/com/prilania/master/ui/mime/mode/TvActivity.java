/*
 * Drives an infrared remote screen. It loads the remote record named by the intent's id, opens
 * that remote's code file in the IRDecode singleton, and on a key tap decodes the key number into
 * a pulse pattern sent through ConsumerIrManager. The code file is opened through a message:
 * onResume starts a thread that posts CMD_GET_REMOTE_CONTROL to MsgHandler, which calls showRemote
 * on the handler's thread. initView must run before onResume because it creates the handler, and
 * onDestroy closes the binary again.
 */
package com.prilania.master.ui.mime.mode;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.prilania.master.R;
import com.prilania.master.dao.DatabaseManager;
import com.prilania.master.databinding.ActivityTvBinding;
import com.prilania.master.entitys.RemoteIndexEntity;
import com.prilania.master.utils.MessageUtil;
import com.prilania.master.utils.VTBStringUtils;

import java.lang.ref.WeakReference;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;

/**
 * TV remote (RemoteActivity reuses it for sound and robot). Each key view's tag is its key number,
 * sent straight to the decoder as on the fan screen.
 */
public class TvActivity extends WrapperBaseActivity<ViewDataBinding, BasePresenter> implements BaseIR {
    private static final int CMD_GET_REMOTE_CONTROL = 0;
    private IRDecode mIRDecode;
    private RemoteIndexEntity index;
    private boolean hasIrEmitter;
    private ConsumerIrManager IR;
    private MsgHandler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(layoutId());
    }

    protected int layoutId() {
        return R.layout.activity_tv;
    }

    @Override
    public void initView() {
        // A missing id extra gives -1; if the query gives null, showRemote opens nothing.
        index = DatabaseManager.getInstance(mContext).getRemoteIndexDao().queryRemote(getIntent().getIntExtra("id", -1));
        mIRDecode = IRDecode.getInstance();
        mHandler = new MsgHandler(this);
        initToolBar(getIntent().getStringExtra("name"));
        getToolBar().setBackground(null);
        IR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // IR is null on devices without the infrared service, so both checks are needed before
        // transmit is allowed.
        hasIrEmitter = IR != null && IR.hasIrEmitter();
        showToast(hasIrEmitter ? "红外设备就绪" : "对不起，该设备上没有红外功能!");
    }

    @Override
    public void bindEvent() {
        ((ActivityTvBinding) binding).setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Only views whose tag is a string take part, and that tag must be a whole number or
        // parseInt throws.
        if (!(view.getTag() instanceof String)) return;
        VTBStringUtils.Vibrator(mContext);
        int[] code = irControl(Integer.parseInt((String) view.getTag()));
        if (hasIrEmitter && code != null && code.length > 0) {
            // 38000 is the carrier frequency in hertz; the pattern is the decoder's array of on
            // and off durations.
            IR.transmit(38000, code);
        }
    }

    @Override
    public void getRemote() {
        new Thread() {
            public void run() {
                MessageUtil.postMessage(mHandler, CMD_GET_REMOTE_CONTROL);
            }
        }.start();
    }

    @Override
    public void showRemote() {
        if (index != null) {
            // The file is irda_ plus the remote map value plus .bin, inside the app's bin folder.
            String binPath = VtbFileUtil.getBaseFilePath(mContext, "bin") + "/irda_" + index.getRemote_map() + ".bin";
            Log.d("Tv", "binary opened : " + mIRDecode.openFile(index.getCategory_id(), index.getSub_cate(), binPath));
        }
    }

    @Override
    public void closeIRBinary() {
        mIRDecode.closeBinary();
    }

    @Override
    public int[] irControl(int key) {
        return mIRDecode.decodeBinary(key, new ACStatus(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VTBStringUtils.cancelVibrator();
        closeIRBinary();
    }

    @Override
    public void onResume() {
        super.onResume();
        getRemote();
    }

    private static class MsgHandler extends Handler {
        /**
         * Held weakly so a message still queued after the activity is gone neither keeps it alive
         * nor reaches it.
         */
        WeakReference<TvActivity> mAct;

        MsgHandler(TvActivity act) {
            mAct = new WeakReference<TvActivity>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            TvActivity act = mAct.get();
            if (act != null && msg.getData().getInt("CMD") == CMD_GET_REMOTE_CONTROL) {
                act.showRemote();
            }
        }
    }
}
