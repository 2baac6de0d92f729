/*
 * Drives the main screen and the Wi-Fi check screen under Robolectric against a shadowed
 * WifiManager. The third tab must show the network name without quotes, and must switch to the
 * no-connection text after a pause and resume with an unknown SSID. The check button must start
 * WifiCheckActivity, whose list must fill with 254 entries starting at 127.0.0.1. The connection
 * info is set before the main activity is built and is later swapped on the same shadow.
 */
package com.prilania.master;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.master.ui.mime.main.MainActivity;
import com.prilania.master.ui.mime.wifi.WifiCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class WifiTest {
    @Test
    public void wifiTabNameAndCheckList() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID carries surrounding quotes, while the name assert below expects plain HomeNet.
        shadowOf(info).setSSID("\"HomeNet\"");
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.5"));
        ShadowWifiManager wm = shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE));
        wm.setConnectionInfo(info);

        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = c.get();
        main.findViewById(R.id.rb_three).performClick();
        // Runs the work posted to the main looper by the tab click before the name view is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = main.findViewById(R.id.wifi_name);
        assertEquals("HomeNet", name.getText().toString());
        WifiInfo none = ShadowWifiInfo.newInstance();
        // Pins the premise that a fresh shadow WifiInfo reports UNKNOWN_SSID, so the next check
        // covers the no-connection case.
        assertEquals(WifiManager.UNKNOWN_SSID, none.getSSID());
        wm.setConnectionInfo(none);
        // The no-connection text is expected only after this pause and resume.
        c.pause().resume();
        assertEquals("暂无连接", name.getText().toString());

        wm.setConnectionInfo(info);
        main.findViewById(R.id.check).performClick();
        // The shadow records the intent but launches nothing, so the check activity is built by
        // hand from that intent.
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(WifiCheckActivity.class.getName(), i.getComponent().getClassName());
        Activity check = Robolectric.buildActivity(WifiCheckActivity.class, i).setup().get();
        RecyclerView rv = check.findViewById(R.id.rv_ip);
        long t0 = System.currentTimeMillis();
        // Polls for up to 5 s, sleeping 100 ms and idling the main looper each round, because the
        // list fills later; if it is still empty, the count assert fails with 0.
        while (rv.getAdapter().getItemCount() == 0 && System.currentTimeMillis() - t0 < 5000) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(254, rv.getAdapter().getItemCount());
        assertEquals("127.0.0.1", ((TextView) rv.getChildAt(0).findViewById(R.id.ip)).getText().toString());
    }
}
