/*
 * Shows the name of the Wi-Fi network the device is on and opens `WifiCheckActivity` from the
 * check button. The name is read again on each `onResume`, so it reflects any change made while
 * the screen was away. When the cleaned SSID is empty, a placeholder text is shown instead. The
 * check button, like the other tabs, opens its screen only after the `statEventCommon` callback.
 */
package com.prilania.master.ui.mime.main.fra;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.master.R;
import com.prilania.master.databinding.FraMainThreeBinding;
import com.prilania.master.ui.mime.wifi.WifiCheckActivity;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public void initView() {
    }

    /**
     * Holds the cleaned SSID from the latest `onResume`.
     */
    private String wifiInfo;

    /**
     * Returns the SSID with quotes and angle brackets removed. For example, "\"HomeNet\"" becomes
     * HomeNet, and Android's WifiManager.UNKNOWN_SSID ("<unknown ssid>", no network) becomes empty.
     */
    private String getWifiInfo() {
        // The system service comes from the application context rather than the fragment's
        // context.
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String wifiName = wifiManager.getConnectionInfo().getSSID();
        // `UNKNOWN_SSID` is removed as a whole before the brackets are stripped. If the brackets
        // went first, `"<unknown ssid>"` would become `"unknown ssid"` and no longer match, and it
        // would be shown as a name.
        return wifiName.replace(WifiManager.UNKNOWN_SSID, "").replace("\"", "").replace("<", "")
                .replace(">", "");
    }

    public void onResume() {
        super.onResume();
        wifiInfo = getWifiInfo();
        // `StringUtils.isEmpty` is true for both null and `""`, so a missing or unknown network
        // takes the placeholder branch.
        if (!StringUtils.isEmpty(wifiInfo)) {
            binding.wifiName.setText(wifiInfo);
        } else {
            binding.wifiName.setText("暂无连接");
        }
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }


    @Override
    public void bindEvent() {
        binding.check.setOnClickListener(this);
    }

    public void onClickCallback(View v) {
        if (v.getId() == R.id.check) {
            // `WifiCheckActivity` opens only after `statEventCommon` reports back through
            // `eventFinish`.
            VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    skipAct(WifiCheckActivity.class);
                }
            });
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}
