/*
 * Drives an air conditioner over the phone's infrared emitter. initView loads the
 * RemoteIndexEntity chosen by the "id" extra, keeps the IRDecode singleton and checks for an
 * emitter. Each onResume starts a thread that posts CMD_GET_REMOTE_CONTROL to MsgHandler, whose
 * showRemote opens the remote's irda binary in the decoder. A button press updates the screen's
 * own on/off state and temperature, irControl turns the press into a pulse pattern from that
 * state, and onClickCallback transmits it. The binary stays open until onDestroy closes it.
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
import com.prilania.master.databinding.ActivityAirBinding;
import com.prilania.master.entitys.RemoteIndexEntity;
import com.prilania.master.utils.MessageUtil;
import com.prilania.master.utils.VTBStringUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

public class AirActivity extends WrapperBaseActivity<ActivityAirBinding, BasePresenter>{
    /**
     * The shown temperature. The plus and minus handlers keep it within 16..30, and irControl
     * hands it to the decoder.
     */
    private int temperature = 16;
    //===============红外遥控相关
    private IRDecode mIRDecode;
    /**
     * Null when no row matches the id; showRemote then opens no binary.
     */
    private RemoteIndexEntity index;
    /**
     * Matched against the int that handleMessage reads from the message bundle's "CMD" key.
     */
    private static final int CMD_GET_REMOTE_CONTROL = 0;
    private static final int VIB_TIME = 60;
    /**
     * False until initView finds an emitter; onClickCallback transmits only when it is true.
     */
    private boolean hasIrEmitter;
    /**
     * Tracks on/off only on this screen; nothing is read back from the air conditioner.
     */
    private Boolean is_open = false;
    private static ConsumerIrManager IR;
    /**
     * Screen-level key codes. irControl swaps the ones it knows for ACFunction values; for an AC
     * remote, any other key, such as KEY_LEFT, yields null.
     */
    private static final int KEY_POWER = 0;
    private static final int KEY_UP = 1;
    private static final int KEY_DOWN = 2;
    private static final int KEY_LEFT = 3;
    private static final int KEY_RIGHT = 4;
    private static final int KEY_OK = 5;
    private static final int KEY_PLUS = 6;
    private static final int KEY_MINUS = 7;
    private static final int KEY_BACK = 8;
    private static final int KEY_HOME = 9;
    private static final int KEY_MENU = 10;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_air);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing extra gives -1, which is passed to queryRemote unchanged.
        int remoteId = intent.getIntExtra("id", -1);
        index = DatabaseManager.getInstance(mContext).getRemoteIndexDao().queryRemote(remoteId);

        mIRDecode = IRDecode.getInstance();
        // Set here because getRemote, called from onResume, posts to this handler.
        mHandler = new MsgHandler(this);

        initToolBar("空调");getToolBar().setBackground(null);

        IR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // IR.hasIrEmitter needs API 19. Below that, the flag stays false and transmit is never
        // reached.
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
        // Routes the clicks of the layout's bound views to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View view) {
        VTBStringUtils.Vibrator(mContext);
        int[] code = null;
        // Power is handled before the is_open check, so it works in both states. The code is
        // decoded from the state before the press, so it says on or off as the screen does after it.
        if (view.getId() == R.id.iv_open) {
            code = irControl(KEY_POWER);
            // Example: starting off at 16, a press decodes with power off and 16 °C, then is_open
            // becomes true and the screen shows 16°C.
            if (is_open) {
                is_open = false;
                binding.tvTmp.setText("暂无开启");
            } else {
                is_open = true;
                binding.tvTmp.setText(temperature + "°C");
            }
        }

        // While the local state is off, every other button but home does nothing.
        if (is_open || view.getId() == R.id.iv_home) {
            // A power press that turned the screen on also lands here, but no case matches
            // iv_open, so its code is kept.
            switch (view.getId()) {
                case R.id.iv_home:
                    finish();
                    break;
                case R.id.iv_plus:
                    // At 29 the press decodes from the 29 °C state, then the screen shows 30; at
                    // 30 only a toast appears, code stays null and nothing is sent.
                    if (temperature < 30) {
                        code = irControl(KEY_PLUS);
                        temperature++;
                        binding.tvTmp.setText(temperature + "°C");
                    } else {
                        showToast("已经最高温度了");
                    }
                    break;
                case R.id.iv_reduce:
                    if (temperature > 16) {
                        code = irControl(KEY_MINUS);
                        temperature--;
                        binding.tvTmp.setText(temperature + "°C");
                    } else {
                        showToast("已经最低温度了");
                    }
                    break;
                // Through irControl's remapping, tv_ref changes mode, tv_speed changes wind speed,
                // tv_weep toggles swing and tv_position changes wind direction.
                case R.id.tv_ref:
                    code = irControl(KEY_RIGHT);
                    break;
                case R.id.tv_speed:
                    code = irControl(KEY_UP);
                    break;
                case R.id.tv_weep:
                    code = irControl(KEY_OK);
                    break;
                case R.id.tv_position:
                    code = irControl(KEY_DOWN);
                    break;
            }
        }

        // transmit takes the carrier frequency in hertz and a pattern of alternating on/off
        // durations in microseconds; the decoded array goes out unchanged.
        if (hasIrEmitter && code != null && code.length>0) {
            Log.e("----------Code", Arrays.toString(code));
            IR.transmit(38000, code);
        }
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
        // Runs on every resume, so the binary is opened again each time the screen comes back.
        getRemote();
    }



    private MsgHandler mHandler;

    private void getRemote() {
        // The thread only posts a message; the file is opened in handleMessage on the handler's
        // thread.
        new Thread() {
            public void run() {
                MessageUtil.postMessage(mHandler, CMD_GET_REMOTE_CONTROL);
            }
        }.start();
    }



    private void showRemote() {
        if (index != null) {
            // A remote_map of m gives the path <bin base>/irda_m.bin under VtbFileUtil's "bin"
            // directory.
            String binPath = "/irda_" + index.getRemote_map() + ".bin";

            String saveRoot = VtbFileUtil.getBaseFilePath(mContext, "bin");

            binPath = saveRoot + binPath;

            // openFile's result is only logged; irControl still decodes even if opening failed.
            Log.d("Air", "binary opened : " + mIRDecode.openFile(index.getCategory_id(), index.getSub_cate(), binPath));
        }
    }

    public void closeIRBinary() {
        mIRDecode.closeBinary();
    }

    private int[] irControl(int key) {
        ACStatus acStatus = new ACStatus();

        // Only for air-conditioner remotes: decoding starts from the screen's state before the press
        // (is_open, temperature; cool, auto speed, swing on), and keys are remapped to AC functions.
        // Any other category passes the key through unchanged with a default ACStatus.
        if (Constants.CategoryID.AIR_CONDITIONER.getValue() == index.getCategory_id()) {
            acStatus.setAcPower((is_open ? Constants.ACPower.POWER_ON : Constants.ACPower.POWER_OFF).getValue());
            acStatus.setAcMode(Constants.ACMode.MODE_COOL.getValue());
            // Maps 16..30 onto offsets from TEMP_16: a temperature of 24 gives TEMP_16's value
            // plus 8.
            acStatus.setAcTemp(Constants.ACTemperature.TEMP_16.getValue() + temperature - 16);
            acStatus.setAcWindSpeed(Constants.ACWindSpeed.SPEED_AUTO.getValue());
            acStatus.setAcWindDir(Constants.ACSwing.SWING_ON.getValue());
            acStatus.setAcDisplay(0);
            acStatus.setAcTimer(0);
            acStatus.setAcSleep(0);

            switch (key) {

                case KEY_POWER:
                    key = Constants.ACFunction.FUNCTION_SWITCH_POWER.getValue();
                    break;
                case KEY_PLUS:
                    key = Constants.ACFunction.FUNCTION_TEMPERATURE_UP.getValue();
                    break;
                case KEY_MINUS:
                    key = Constants.ACFunction.FUNCTION_TEMPERATURE_DOWN.getValue();
                    break;
                case KEY_OK:
                    key = Constants.ACFunction.FUNCTION_SWITCH_SWING.getValue();
                    break;
                case KEY_UP:
                    key = Constants.ACFunction.FUNCTION_SWITCH_WIND_SPEED.getValue();
                    break;
                case KEY_RIGHT:
                    key = Constants.ACFunction.FUNCTION_CHANGE_MODE.getValue();
                    break;
                case KEY_DOWN:
                    key = Constants.ACFunction.FUNCTION_SWITCH_WIND_DIR.getValue();
                    break;
                default:
                    return null;
            }
        }

        return mIRDecode.decodeBinary(key, acStatus, 0);
    }

    /**
     * Static and holding the activity weakly, so a queued message does not keep a finished screen
     * in memory.
     */
    private static class MsgHandler extends Handler {
        WeakReference<AirActivity> mAct;

        MsgHandler(AirActivity activity) {
            mAct = new WeakReference<AirActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            int action = msg.getData().getInt("CMD");
            AirActivity act = mAct.get();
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
