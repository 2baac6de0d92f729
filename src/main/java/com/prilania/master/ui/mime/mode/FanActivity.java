/*
 * Drives a fan over the phone's infrared emitter with the same setup as the air conditioner
 * screen, shaped by BaseIR. initView loads the RemoteIndexEntity chosen by the "id" extra and
 * checks for an emitter. Each onResume posts CMD_GET_REMOTE_CONTROL through MsgHandler, so that
 * showRemote opens the remote's irda binary, which onDestroy closes. A press keeps no local state:
 * it hands a fixed key number to irControl and transmits whatever pattern comes back.
 */
package com.prilania.master.ui.mime.mode;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.prilania.master.R;
import com.prilania.master.dao.DatabaseManager;
import com.prilania.master.databinding.ActivityFanBinding;
import com.prilania.master.entitys.RemoteIndexEntity;
import com.prilania.master.utils.MessageUtil;
import com.prilania.master.utils.VTBStringUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;

public class FanActivity extends WrapperBaseActivity<ActivityFanBinding, BasePresenter> implements BaseIR{
    private int temperature = 16;
    //===============红外遥控相关
    private IRDecode mIRDecode;
    private RemoteIndexEntity index;
    private static final int CMD_GET_REMOTE_CONTROL = 0;
    private static final int VIB_TIME = 60;
    /**
     * Gates transmission in onClickCallback; only initView sets it.
     */
    private boolean hasIrEmitter;
    private Boolean is_open = false;
    /**
     * Static, so it is shared by every instance and reassigned by each initView.
     */
    private static ConsumerIrManager IR;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_fan);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing extra gives -1, which is passed to queryRemote unchanged.
        int remoteId = intent.getIntExtra("id", -1);
        index = DatabaseManager.getInstance(mContext).getRemoteIndexDao().queryRemote(remoteId);

        mIRDecode = IRDecode.getInstance();
        // Created here so the post in getRemote, called from onResume, has a target.
        mHandler = new MsgHandler(this);

        initToolBar("风扇");getToolBar().setBackground(null);

        IR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // IR.hasIrEmitter needs API 19. Below that, the flag stays false and nothing is
        // transmitted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // 判断系统中红外设备设备是否可用
            if (!IR.hasIrEmitter()) {
                hasIrEmitter = false;
                showToast("对不起，该设备上没有红外功能!");
            } else {
                showToast("红外设备就绪");
                hasIrEmitter = true;
            }
        }

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Vibrates on every press, including presses of views that send nothing.
        VTBStringUtils.Vibrator(mContext);

        int[] code = null;
        //============红外设备有关
        switch (view.getId()) {
            case R.id.iv_home:
                code = irControl(12);
                break;
            case R.id.iv_power:
                code = irControl(0);
                break;
            case R.id.down:
                code = irControl(2);
                break;
            case R.id.left:
                code = irControl(3);
                break;
            case R.id.ok:
                code = irControl(5);
                break;
            case R.id.right:
                code = irControl(4);
                break;
            case R.id.top:
                code = irControl(1);
                break;
            case R.id.iv_miute:
                code = irControl(7);
                break;
            case R.id.iv_plus:
                code = irControl(6);
                break;
            case R.id.tv_wind:
                code = irControl(9);
                break;
            case R.id.tv_shaking:
                code = irControl(8);
                break;
            case R.id.tv_muse:
                code = irControl(13);
                break;
            case R.id.tv_classes:
                code = irControl(10);
                break;
            case R.id.tv_back:
                code = irControl(11);
                break;
        }

        // The decoded pattern goes out unchanged on a 38000 Hz carrier, but only when an emitter
        // exists and decoding gave a non-empty result.
        if (hasIrEmitter && code != null && code.length>0) {
            Log.e("----------Code", Arrays.toString(code));
            IR.transmit(38000, code);
        }



    }



    private MsgHandler mHandler;

    @Override
    public void getRemote() {
        // The thread only posts a message; the binary is opened in handleMessage on the handler's
        // thread.
        new Thread() {
            public void run() {
                MessageUtil.postMessage(mHandler, CMD_GET_REMOTE_CONTROL);
            }
        }.start();
    }

    @Override
    public void showRemote() {
        if (index != null) {
            // A remote_map of m gives <bin base>/irda_m.bin.
            String binPath = "/irda_" + index.getRemote_map() + ".bin";

            String saveRoot = VtbFileUtil.getBaseFilePath(mContext, "bin");

            binPath = saveRoot + binPath;

            // openFile's result is only logged, under the tag "Air"; a failure does not block
            // later decoding.
            Log.d("Air", "binary opened : " + mIRDecode.openFile(index.getCategory_id(), index.getSub_cate(), binPath));
        }
    }

    @Override
    public void closeIRBinary() {
        mIRDecode.closeBinary();
    }

    @Override
    public int[] irControl(int key) {
        // A fresh default ACStatus is passed for every key, so the decoder gets no fan state from
        // this screen.
        ACStatus acStatus = new ACStatus();
        return mIRDecode.decodeBinary(key, acStatus, 0);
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
        // Runs on every resume, so the binary is opened again each time the screen returns.
        getRemote();
    }

    /**
     * Holds the activity weakly, so a queued message does not keep a finished screen in memory.
     */
    private static class MsgHandler extends Handler {
        WeakReference<FanActivity> mAct;

        MsgHandler(FanActivity activity) {
            mAct = new WeakReference<FanActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The command comes from the message bundle's "CMD" key.
            int action = msg.getData().getInt("CMD");
            FanActivity act = mAct.get();
            switch (action) {
                case CMD_GET_REMOTE_CONTROL:
                    act.showRemote();
                    break;
                default:
                    break;
            }
        }

    }
}
