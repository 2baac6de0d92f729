/*
 * Tests the notebook. It covers an empty list that shows the error view, adding a note with an
 * empty title rejected first, listing the note with today's date, and editing it in place. It then
 * cancels and confirms a delete, and finally saves from an editor started with no intent. Writes
 * finish off the main thread, so each database or list check is wrapped in until. The list reloads
 * when the main screen is paused and resumed. Editors are built from the intent the main screen
 * started, so they receive whatever extras it set.
 */
package com.prilania.master;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.master.dao.BookDao;
import com.prilania.master.dao.DatabaseManager;
import com.prilania.master.entitys.BookEntity;
import com.prilania.master.ui.mime.main.MainActivity;
import com.prilania.master.ui.mime.memorandum.MemorandumActivity;
import com.prilania.master.utils.VTBTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    // Rx io work: wait in real time, idling the main looper, until done (at most 10 s).
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds the editor from the intent the given activity started last.
     */
    private static MemorandumActivity open(Activity from) {
        return Robolectric.buildActivity(MemorandumActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Toast and finish happen within the click, but the database write does not, so callers wait
     * on the DAO afterwards.
     */
    private static void save(MemorandumActivity m, String title) {
        ((TextView) m.findViewById(R.id.title)).setText(title);
        m.findViewById(R.id.tv_save).performClick();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void notes() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        BookDao dao = DatabaseManager.getInstance(a).getBookDao();
        View err = a.findViewById(R.id.tv_error);
        RecyclerView ry = a.findViewById(R.id.ry_book);
        a.findViewById(R.id.rb_my).performClick();
        until(() -> err.getVisibility() == View.VISIBLE);
        // until gives up silently after its 100 rounds, so this assertion is what reports the
        // failure.
        assertEquals(View.VISIBLE, err.getVisibility());

        a.findViewById(R.id.iv_add).performClick();
        MemorandumActivity m = open(a);
        // A new note's book extra already carries today's date.
        assertEquals(VTBTimeUtils.getCurrentDate(), ((BookEntity) m.getIntent().getSerializableExtra("book")).getTime());
        // An empty title must toast and keep the editor open.
        save(m, "");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
        save(m, "买菜");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(m.isFinishing());
        until(() -> dao.queryAll().size() == 1);
        // Pausing and resuming the main screen reloads the list from the database.
        c.pause().resume();
        until(() -> ry.getChildCount() == 1);
        assertEquals(View.GONE, err.getVisibility());
        assertEquals("买菜", text(ry.getChildAt(0), R.id.tv_book_title));
        assertEquals(VTBTimeUtils.getCurrentDate(), text(ry.getChildAt(0), R.id.tv_book_time));

        // Tapping the row opens the editor on that note. Saving a new title must rewrite the same
        // entry, so the count stays at one.
        ry.getChildAt(0).performClick();
        m = open(a);
        assertEquals("买菜", text(m.getWindow().getDecorView(), R.id.title));
        save(m, "买水果");
        until(() -> "买水果".equals(dao.queryAll().get(0).getTitle()));
        assertEquals(1, dao.queryAll().size());
        assertEquals("买水果", dao.queryAll().get(0).getTitle());

        ry.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // The negative button leaves both the database and the adapter unchanged, while the
        // positive button below removes the note from both.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dao.queryAll().size());
        assertEquals(1, ry.getAdapter().getItemCount());
        ry.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, dao.queryAll().size());
        assertEquals(0, ry.getAdapter().getItemCount());

        // An editor started without any intent must still save its note as a new entry.
        m = Robolectric.buildActivity(MemorandumActivity.class).setup().get();
        save(m, "无条目");
        assertTrue(m.isFinishing());
        until(() -> dao.queryAll().size() == 1);
        assertEquals("无条目", dao.queryAll().get(0).getTitle());
    }
}
