/*
 * Tests the main screen and the settings screen. On the main screen, the four-page pager and the
 * bottom radio buttons must follow each other in both directions. With permissions granted, the
 * first start copies the bundled code files into the bin folder, but a later start does not copy
 * them again. Denied permissions toast and copy nothing, and a copy cut short partway is completed
 * at the next granted start. On the settings screen, the tests cover the cache size and its
 * confirmed clearing, the links to feedback, about and privacy, back, and a row that one channel
 * value hides.
 */
package com.prilania.master;

import static org.junit.Assert.*;
import static com.prilania.master.LauncherTest.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.prilania.master.common.App;
import com.prilania.master.ui.mime.main.MainActivity;
import com.prilania.master.ui.mime.main.MainPresenter;
import com.prilania.master.ui.mime.main.MyActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * These four permission names are also passed to the result callback in the denial test.
     */
    private static final String[] PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    private static MainActivity main() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return a;
    }

    /**
     * Waits half a second of real time for work off the main thread, then runs what the main
     * looper has queued.
     */
    private static void settle() throws Exception {
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagesFollowButtonsAndFirstStartCopiesCodes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        MainActivity a = main();
        ViewPager2 pager = a.findViewById(R.id.main_page);
        // rb_three must move the pager to index 2, and paging to index 1 must check rb_two.
        assertEquals(4, pager.getAdapter().getItemCount());
        click(a, R.id.rb_three);
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) a.findViewById(R.id.rb_two)).isChecked());

        File code = new File(VtbFileUtil.getBaseFilePath(a, "bin"), "irda_111.bin");
        // The copy runs in the background, so the test allows up to 10 settles, about 5 s, for one
        // known file to appear.
        for (int n = 0; n < 10 && !code.exists(); n++) settle();
        assertTrue(code.exists());
        // One copied file is deleted and the app restarted; the file must stay gone, so a
        // completed copy is not repeated on every start.
        assertTrue(code.delete());
        main();
        assertFalse(code.exists());

        find(a.getWindow().getDecorView(), "设置").performClick();
        next(a, MyActivity.class);
    }

    @Test
    public void deniedPermissionsToastAndNoCopy() throws Exception {
        MainActivity a = main();
        int[] denied = new int[PERMS.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The result callback is called directly with request code 1001 and all four permissions
        // denied.
        a.onRequestPermissionsResult(1001, PERMS, denied);
        settle();
        assertEquals("请打开权限", ShadowToast.getTextOfLatestToast());
        // The bin folder itself must not have been created.
        assertFalse(new File(VtbFileUtil.getBaseFilePath(a, "bin")).exists());
    }

    @Test
    public void copyCutShortIsRedoneAtNextStart() throws Exception {
        MainActivity a = main();
        // The counter is a one-element array so the anonymous class can increment it. The sixth
        // call to getAssets and every later one throw, which stops the copy partway.
        int[] calls = {0};
        // This presenter is built on a wrapping context so that only this copy sees the failing
        // asset access. The activity above was started without permissions, so it copied nothing
        // itself.
        new MainPresenter(a, new ContextWrapper(a) {
            @Override
            public AssetManager getAssets() {
                if (++calls[0] > 5) throw new IllegalStateException("cut short");
                return super.getAssets();
            }
        }).creteFile();
        settle();
        assertTrue(calls[0] > 5);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        // With permissions now granted, a fresh start must finish the interrupted copy, leaving as
        // many files in bin as the assets bin folder lists.
        main();
        File bin = new File(VtbFileUtil.getBaseFilePath(a, "bin"));
        for (int n = 0; n < 10 && !bin.exists(); n++) settle();
        assertEquals(a.getAssets().list("bin").length, bin.list().length);
    }

    @Test
    public void settings() throws Exception {
        // A 2048-byte cache file, which the settings screen must show as 2.0KB.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "c").toPath(), new byte[2048]);
        MyActivity a = Robolectric.buildActivity(MyActivity.class).setup().get();
        TextView size = a.findViewById(R.id.tv_cache);
        assertEquals("2.0KB", size.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_gxh).getVisibility());
        click(a, R.id.ll_mine_clear);
        // Clicking clear only opens a confirmation dialog, so the file remains until the positive
        // button is pressed.
        assertEquals(1, a.getCacheDir().list().length);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, a.getCacheDir().list().length);
        // The toast uses a custom view, so its text is found by searching that view.
        assertNotNull(find(ShadowToast.getLatestToast().getView(), "已清除缓存"));
        assertEquals("0KB", size.getText().toString());

        click(a, R.id.ll_mine_message);
        next(a, FeedbackActivity.class);
        click(a, R.id.ll_mine_about_us);
        next(a, AboutActivity.class);
        click(a, R.id.ll_mine_yinsi);
        assertEquals("privacy", next(a, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        click(a, R.id.iv_back);
        assertTrue(a.isFinishing());

        // The channel is a static field shared by all tests, so finally restores it whether or not
        // the assertion passes.
        String channel = App.viterbi_app_channel;
        App.viterbi_app_channel = "huawei";
        try {
            MyActivity h = Robolectric.buildActivity(MyActivity.class).setup().get();
            assertEquals(View.GONE, h.findViewById(R.id.ll_gxh).getVisibility());
        } finally {
            App.viterbi_app_channel = channel;
        }
    }
}
