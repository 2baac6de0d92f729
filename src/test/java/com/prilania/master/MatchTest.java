/*
 * Follows a user from a home category button through the brand list to code testing and then the
 * air remote. Each of the five category buttons opens the brand list with a key and a name. Brand
 * lists are ordered by sort letter, and touching the side letter bar scrolls the list. Tapping a
 * brand finishes the list and opens the testing screen, which sends one code per press through the
 * shadowed IR manager and asks whether the device responded. Answering no moves to the next code,
 * and answering yes opens the air remote with that entry's database id. TRANSMITS is a static list
 * shared with the IR shadow, so it is cleared before counting.
 */
package com.prilania.master;

import static android.Manifest.permission.*;
import static irstub.ShadowConsumerIrManager.TRANSMITS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.*;

import com.prilania.master.dao.DatabaseManager;
import com.prilania.master.ui.mime.brand.BrandActivity;
import com.prilania.master.ui.mime.main.MainActivity;
import com.prilania.master.ui.mime.mode.AirActivity;
import com.prilania.master.ui.mime.testing.TestingActivity;
import com.prilania.master.widget.view.azlist.AZItemAdapter;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/**
 * The 300dp screen height fixes the bar and list sizes that the touch y values and visible row
 * positions below rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h300dp")
public class MatchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void idle() throws Exception {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private Intent next(Class<?> c) {
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Concatenates the texts of the given TextViews in argument order.
     */
    private String text(Activity a, int... ids) {
        String s = "";
        for (int id : ids) s += ((TextView) a.findViewById(id)).getText();
        return s;
    }

    /**
     * Asserts that the latest alert asks whether the device responded, then presses the given
     * button and lets the result run.
     */
    private void answer(int button) throws Exception {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("设备是否有响应?", shadowOf(d).getMessage());
        d.getButton(button).performClick();
        idle();
    }

    @Test
    public void homeButtonToAirControl() throws Exception {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        File bin = new File(VtbFileUtil.getBaseFilePath(app, "bin"));
        // Waits up to 50 rounds of 100 ms until a late file from the code copy exists, so testing
        // later has files to send.
        for (int i = 0; i < 50 && !new File(bin, "irda_542.bin").exists(); i++) idle();
        idle();
        String got = "";
        Intent intent = null;
        for (int id : new int[]{R.id.tv, R.id.fan, R.id.sound, R.id.robot, R.id.air}) {
            main.findViewById(id).performClick();
            intent = next(BrandActivity.class);
            got += intent.getStringExtra("key") + intent.getStringExtra("name");
        }
        assertEquals("tv电视机fan风扇sound音响robot扫地机器人air空调", got);

        String letters = "";
        BrandActivity brand = null;
        // The robot list built here comes first, then the air intent from the last button. Their
        // letters run together: KSZ# from the first list and AGHMZ from the second, which shows
        // "#" sorting after Z.
        for (Intent i : new Intent[]{new Intent(app, BrandActivity.class).putExtra("name", "扫地机器人"), intent}) {
            brand = open(BrandActivity.class, i);
            AZItemAdapter adapter = (AZItemAdapter) ((RecyclerView) brand.findViewById(R.id.recycler_list)).getAdapter();
            for (int p = 0; p < adapter.getItemCount(); p++) letters += adapter.getSortLetters(p);
        }
        assertEquals("KSZ#AGHMZ", letters);
        idle();
        LinearLayoutManager lm = (LinearLayoutManager) ((RecyclerView) brand.findViewById(R.id.recycler_list)).getLayoutManager();
        View bar = brand.findViewById(R.id.bar_list);
        for (String l : new String[]{"H", "B"}) {
            // The bar is taken as 27 equal cells, A to Z and then #, and y is the middle of the
            // letter's cell. For example, H is index 7, so y is 7.5 times the height divided by
            // 27. Both H and B must leave row 2 as the first fully visible row.
            float y = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(l) + 0.5f) * bar.getHeight() / 27;
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
            idle();
            assertEquals(2, lm.findFirstCompletelyVisibleItemPosition());
        }
        View row = lm.findViewByPosition(2);
        assertEquals("海尔", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        assertTrue(brand.isFinishing());

        intent = next(TestingActivity.class);
        TestingActivity test = open(TestingActivity.class, intent);
        idle();
        // The button label and the counter both carry the code index: 1 and 1/2 before answering,
        // 2 and 2/2 after one no.
        assertEquals("海尔空调电源11/2", text(test, R.id.tv_name, R.id.tv_button, R.id.tv_num));
        TRANSMITS.clear();
        test.findViewById(R.id.tv_button).performClick();
        // One transmit per press, on a 38000 Hz carrier.
        assertEquals(38000, TRANSMITS.get(0).frequency);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("电源22/2", text(test, R.id.tv_button, R.id.tv_num));
        // no code file: nothing sent, still asked
        assertTrue(new File(bin, "irda_132.bin").delete());
        test.findViewById(R.id.tv_button).performClick();
        // The count is still one: the press with the file missing sent nothing, yet the question
        // was still asked.
        assertEquals(1, TRANSMITS.size());
        answer(AlertDialog.BUTTON_NEGATIVE);
        // Answering no on the second of two codes must bring up a showing warning about the
        // missing built-in IR emitter.
        Dialog warn = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warn.isShowing() && ((TextView) warn.findViewById(android.R.id.message)).getText().toString().contains("没有内置红外发射器"));

        // A fresh testing screen from the same intent starts again at code 1. Answering yes must
        // open the air remote with the id of that brand's first air-conditioner entry and finish
        // the testing screen.
        test = open(TestingActivity.class, intent);
        test.findViewById(R.id.tv_button).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        int id = DatabaseManager.getInstance(app).getRemoteIndexDao().queryAll("海尔", "空调").get(0).getId();
        assertEquals(id, next(AirActivity.class).getIntExtra("id", -1));
        assertTrue(test.isFinishing());
    }
}
