/*
 * Scans the /24 network of the phone's current Wi-Fi address for hosts that answer and lists them
 * sorted by their last number. initView derives the three-part prefix and starts scan, whose
 * background thread spreads 254 probes over a pool of 32 threads, waits for them, and posts the
 * sorted result back to the main thread to fill the adapter and status text.
 */
package com.prilania.master.ui.mime.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.master.R;
import com.prilania.master.databinding.ActivityWifiCheckBinding;
import com.prilania.master.ui.adapter.IpAdapter;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Lists the addresses that answer on the phone's Wi-Fi network, found from the phone's own
 * address by asking each address of its /24 network.
 */
public class WifiCheckActivity extends WrapperBaseActivity<ActivityWifiCheckBinding, BasePresenter> {
    private final List<String> ips = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IpAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wifi_check);
    }

    @Override
    public void initView() {
        initToolBar("WiFi检测");
        adapter = new IpAdapter(mContext, ips, R.layout.item_ip);
        binding.rvIp.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvIp.setAdapter(adapter);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The address is little-endian: 0x0500007F is 127.0.0.5.
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        // A zero address means no Wi-Fi connection, so no scan is started.
        if (ip == 0) {
            binding.tvState.setText("暂无连接");
            return;
        }
        binding.tvState.setText("正在检测...");
        // Only the low three bytes are used: 0x6401A8C0 gives the prefix 192.168.1., and hosts .1
        // to .254 are then probed.
        scan((ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + ".");
    }

    private void scan(final String prefix) {
        new Thread() {
            @Override
            public void run() {
                // Synchronized because pool threads add to it at the same time.
                final List<String> found = Collections.synchronizedList(new ArrayList<String>());
                // With 32 threads and at most two 500 ms probes per host, 254 hosts take about
                // eight rounds, roughly 8 s, within the 30 s wait below.
                ExecutorService pool = Executors.newFixedThreadPool(32);
                for (int i = 1; i < 255; i++) {
                    final String host = prefix + i;
                    pool.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                InetAddress a = InetAddress.getByName(host);
                                // Probed twice: under load a single echo is now and then lost.
                                if (a.isReachable(500) || a.isReachable(500)) {
                                    found.add(host);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
                }
                pool.shutdown();
                try {
                    // After 30 s the wait ends anyway; hosts that answer later are not in the copy
                    // taken below.
                    pool.awaitTermination(30, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                final List<String> sorted = new ArrayList<>(found);
                // Numeric order of the last part, since as text .10 would come before .9; the
                // subtraction cannot overflow with values 1 to 254.
                Collections.sort(sorted, (a, b) -> Integer.parseInt(a.substring(prefix.length())) - Integer.parseInt(b.substring(prefix.length())));
                // The adapter and views are touched only on the main thread, through the
                // main-looper handler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.addAllAndClear(sorted);
                        binding.tvState.setText("检测完成，共" + sorted.size() + "台设备");
                    }
                });
            }
        }.start();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
