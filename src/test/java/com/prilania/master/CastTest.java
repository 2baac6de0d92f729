/*
 * Drives casting end to end. With no renderers, both the cast tab and the picture button only
 * toast. Two fake renderers are then added and one removed, and tapping the survivor stores it in
 * the app's LiveData. After that, the picture button opens the local file screen, and tapping the
 * one planted picture hands the renderer a loopback URL whose path is the file's path; the test
 * reads the bytes back over HTTP. It then checks that serving survives a stop and restart, that an
 * unknown device toasts a disconnect, that destroying the screen stops serving, and that an empty
 * audio list shows its empty view.
 */
package com.prilania.master;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.prilania.master.common.App;
import com.prilania.master.ui.mime.main.MainActivity;
import com.prilania.master.ui.mime.touping.LocalScreenActivity;
import com.prilania.master.utils.CastObject;

import org.fourthline.cling.model.meta.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the latest toast's text from android.R.id.message inside its custom view when the
     * toast has a view, and otherwise from the text Robolectric recorded. It throws if no toast
     * was ever shown.
     */
    private static String toast() {
        View v = ShadowToast.getLatestToast().getView();
        return String.valueOf(v == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) v.findViewById(android.R.id.message)).getText());
    }

    /**
     * Expects the first read into a 16-byte buffer to return exactly 5 bytes, which must equal the
     * expected ones. A longer body, or a first read that returns fewer bytes, fails the test.
     */
    private static void fetch(String url, byte[] bytes) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            byte[] got = new byte[16];
            assertEquals(5, in.read(got));
            assertArrayEquals(bytes, java.util.Arrays.copyOf(got, 5));
        }
    }

    @Test
    public void castsPictureFromCastTab() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        DLNACastManager m = DLNACastManager.getInstance();
        // The cast manager is a singleton, so renderers left over from another test are cleared to
        // start with no devices.
        m.renderers.clear();
        // A 5-byte file in the public pictures folder becomes the single item the local picture
        // list must show later.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File pic = new File(dir, "a.png");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(pic.toPath(), bytes);

        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        idle();
        main.findViewById(R.id.rb_two).performClick();
        idle();
        assertEquals("暂无设备", toast());
        main.findViewById(R.id.photo).performClick();
        idle();
        assertEquals("还未连接投屏设备", toast());
        // Nothing may have been started: with no device chosen, the picture button only toasts.
        assertNull(shadowOf(app).getNextStartedActivity());

        Device<Object, Object, Object> tv = new Device<>("uuid:tv1", "客厅电视");
        Device<Object, Object, Object> study = new Device<>("uuid:tv2", "书房投影仪");
        m.renderers.add(tv);
        m.renderers.add(study);
        // Pausing and resuming makes the screen read the manager's renderer list again, which
        // picks up the two devices added straight into it.
        c.pause().resume();
        idle();
        RecyclerView rv = main.findViewById(R.id.ry_devices);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Removing through the manager must update the adapter from 2 to 1 without another resume.
        m.removeRenderer(study);
        idle();
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.getChildAt(0);
        assertEquals("客厅电视", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        idle();
        // The tapped device must become the value of the app-wide LiveData, and its row must show
        // the selected mark.
        assertSame(tv, app.deviceMutableLiveData.getValue());
        assertEquals("客厅电视", toast());
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.tv_select).getVisibility());

        main.findViewById(R.id.photo).performClick();
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LocalScreenActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LocalScreenActivity> lc = Robolectric.buildActivity(LocalScreenActivity.class, intent).setup();
        idle();
        RecyclerView files = lc.get().findViewById(R.id.rv_local);
        assertEquals(1, files.getAdapter().getItemCount());
        files.getChildAt(0).performClick();
        idle();
        assertEquals(View.VISIBLE, files.getChildAt(0).findViewById(R.id.layout_select).getVisibility());
        String url = ((CastObject) m.received.get(tv)).getUrl();
        assertEquals(pic.getPath(), url.replaceFirst("^http://127\\.0\\.0\\.1:\\d+", ""));
        assertSame(tv, m.played);
        fetch(url, bytes);

        // leave the app and come back: a tapped file is still served
        m.received.clear();
        // The received map was cleared first, so the lookup after this full stop and restart can
        // only come from the new tap.
        lc.pause().stop().restart().start().resume();
        files.getChildAt(0).performClick();
        idle();
        fetch(((CastObject) m.received.get(tv)).getUrl(), bytes);

        // The chosen device is switched to one the manager does not list, so after resuming, the
        // next tap must toast a disconnect instead of casting.
        app.deviceMutableLiveData.setValue(new Device<Object, Object, Object>("uuid:gone", "卧室电视"));
        lc.pause().resume();
        files.getChildAt(0).performClick();
        idle();
        assertEquals("已断开连接", toast());

        // After destroy, opening the old URL has to throw IOException; reaching fail means the
        // server was still answering.
        lc.pause().stop().destroy();
        try {
            new URL(url).openStream().close();
            fail("server still serving");
        } catch (java.io.IOException expected) {
        }

        // The helper is used only to obtain the audio intent. No audio file was planted, so the
        // list's no-data view must be visible.
        LocalScreenActivity.goLocalScreenActivity(main, LocalScreenActivity.TYPE_AUDIO);
        LocalScreenActivity audio = Robolectric.buildActivity(LocalScreenActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(View.VISIBLE, audio.findViewById(R.id.tv_nodata).getVisibility());
    }
}
