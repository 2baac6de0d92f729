/*
 * Tests the launcher's consent flow. The splash must not show a dialog immediately. The consent
 * dialog that follows has two policy links, which open the policy screen with a type extra while
 * the launcher stays open. Agreeing stores consent and moves on to the main screen, while
 * declining finishes every open screen, stores nothing and starts nothing. After consent, a second
 * launch creates no new dialog and goes straight to the main screen. The helpers find views by
 * exact text and pop started intents in order; MainTest also imports find and next.
 */
package com.prilania.master;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.master.ui.mime.launcher.LauncherActivity;
import com.prilania.master.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Starts the launcher the way the home screen does and asserts that no dialog is up yet. It
     * then polls up to 50 times 100 ms until the activity finishes or a dialog shows. Either
     * outcome ends the wait, so callers must check which one happened.
     */
    private LauncherActivity launch() throws Exception {
        Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class, i).setup().get();
        assertFalse(showing());
        for (int n = 0; n < 50 && !a.isFinishing() && !showing(); n++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a;
    }

    /**
     * The latest dialog can be one that was created earlier and already dismissed, hence the
     * isShowing check.
     */
    private static boolean showing() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text, returning
     * null if there is none. The ViewGroup test in the loop condition keeps non-groups from being
     * cast.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static void click(String text) {
        // Throws NullPointerException when no dialog exists or no view carries that text.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next started intent from the activity's shadow queue, so each started activity is
     * checked once, in start order.
     */
    static Intent next(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void agreeOpensMainAndLaterStartSkipsDialog() throws Exception {
        LauncherActivity a = launch();
        assertTrue(showing());
        Dialog consent = ShadowDialog.getLatestDialog();
        // The policy links are clickable texts, not buttons, and each one must start the policy
        // screen with its own type extra.
        click("《隐私政策》");
        assertEquals("privacy", next(a, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        click("《用户协议》");
        assertEquals("agreement", next(a, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        assertFalse(a.isFinishing());
        click("同意");
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(a));
        next(a, MainActivity.class);
        assertTrue(a.isFinishing());

        // The latest dialog is still the first launch's consent dialog, which proves the second
        // launch created none.
        LauncherActivity b = launch();
        assertSame(consent, ShadowDialog.getLatestDialog());
        next(b, MainActivity.class);
        assertTrue(b.isFinishing());
    }

    @Test
    public void leavingDuringSplashShowsNoDialog() throws Exception {
        // The launcher is destroyed while the splash is still running. After 2.5 s of real time
        // plus an idle, no dialog may ever have been created.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void declineClosesEveryScreen() throws Exception {
        // An unrelated screen is opened first, so the test can check that declining finishes it
        // too.
        Activity other = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class).setup().get();
        assertFalse(showing());
        LauncherActivity a = launch();
        click("不同意");
        assertTrue(a.isFinishing());
        assertTrue(other.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(a));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
