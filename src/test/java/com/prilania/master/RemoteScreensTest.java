/*
 * Checks that each remote screen sends the right IR codes. Before every test, the bundled code
 * files are copied into the bin folder and TRANSMITS is emptied. open picks a database entry by
 * brand and category and starts a screen with its id, name and key. send counts the transmits one
 * click causes. sent decodes the same entry's file with the shared decoder and compares the result
 * with a recorded pattern. The air test also reads the state byte back out of each recorded
 * pattern.
 */
package com.prilania.master;

import static irstub.ShadowConsumerIrManager.TRANSMITS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.master.dao.DatabaseManager;
import com.prilania.master.entitys.RemoteIndexEntity;
import com.prilania.master.ui.mime.mode.*;
import com.prilania.master.utils.FileUtils;
import com.viterbi.common.utils.VtbFileUtil;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RemoteScreensTest {
    /**
     * These are the buttons of the tv and robot screens, and each button's position is the key
     * index that keys checks it against.
     */
    private static final int[] TV = {R.id.iv_power, R.id.top, R.id.down, R.id.left, R.id.right, R.id.ok,
            R.id.iv_plus, R.id.iv_miute, R.id.tv_back, R.id.iv_home, R.id.tv_menu};
    private final Application app = RuntimeEnvironment.getApplication();
    private final String bin = VtbFileUtil.getBaseFilePath(app, "bin");
    /**
     * Set by open and read by sent, so sent always checks against the screen opened last.
     */
    private RemoteIndexEntity entry;

    @Before
    public void copy() throws Exception {
        FileUtils.doCopy(app, "bin", bin);
        TRANSMITS.clear();
    }

    // as TestingActivity opens it
    private <T extends Activity> T open(Class<T> c, String brand, String cat, String key, int n) throws Exception {
        entry = DatabaseManager.getInstance(app).getRemoteIndexDao().queryAll(brand, cat).get(n);
        Intent i = new Intent(app, c).putExtra("id", entry.getId()).putExtra("name", brand + cat).putExtra("key", key);
        T a = Robolectric.buildActivity(c, i).setup().get();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private int send(Activity a, int id) {
        // The difference in list size: 0 means the click sent nothing, and 1 means it sent one
        // code.
        int n = TRANSMITS.size();
        a.findViewById(id).performClick();
        return TRANSMITS.size() - n;
    }

    // transmit k is the file decoded for key (decoder is shared: call after the clicks)
    private void sent(int k, int key, ACStatus s) {
        IRDecode d = IRDecode.getInstance();
        // openFile must return 0 for the file named after the entry's remote map before its
        // decoding is trusted.
        assertEquals(0, d.openFile(entry.getCategory_id(), entry.getSub_cate(), bin + "/irda_" + entry.getRemote_map() + ".bin"));
        assertEquals(38000, TRANSMITS.get(k).frequency);
        assertArrayEquals(d.decodeBinary(key, s, 0), TRANSMITS.get(k).pattern);
    }

    // byte 1 of an air code: its bits' spaces follow the header and byte 0 (one 1690, zero 560)
    private static int state(int k) {
        int b = 0;
        // Bit i comes from the space at index 19 + 2i, read least significant bit first. A space
        // longer than 1000 counts as 1, so spaces of long, short, long give binary 101, which is
        // 5.
        for (int i = 0; i < 8; i++) if (TRANSMITS.get(k).pattern[19 + 2 * i] > 1000) b |= 1 << i;
        return b;
    }

    private void keys(Activity a, int... ids) {
        // Each button must send exactly one code, and transmit k must equal key k decoded with a
        // default air status, so button order equals key order.
        for (int id : ids) assertEquals(1, send(a, id));
        for (int k = 0; k < ids.length; k++) sent(k, k, new ACStatus());
    }

    private String title(TvActivity a) {
        // The toolbar's second child is the title text.
        return ((TextView) ((ViewGroup) a.getToolBar()).getChildAt(1)).getText().toString();
    }

    @Test
    public void air() throws Exception {
        AirActivity a = open(AirActivity.class, "格力", "空调", "air", 0);
        TextView tmp = a.findViewById(R.id.tv_tmp);
        // Before power on, plus and speed send nothing.
        assertEquals(0, send(a, R.id.iv_plus) + send(a, R.id.tv_speed));
        assertEquals(1, send(a, R.id.iv_open));
        // Powering on shows 16°C, the lowest temperature, so reduce sends nothing and toasts.
        assertEquals("16°C", tmp.getText().toString());
        assertEquals(0, send(a, R.id.iv_reduce));
        assertEquals("已经最低温度了", ShadowToast.getTextOfLatestToast());
        // Raising from 17 to 30 sends one code each time, 14 in all. Another plus at 30 sends
        // nothing.
        for (int t = 17; t <= 30; t++) assertEquals(1, send(a, R.id.iv_plus));
        assertEquals(0, send(a, R.id.iv_plus));
        assertEquals("已经最高温度了", ShadowToast.getTextOfLatestToast());
        // The only way 1 + 1 − 1 is reached is if reduce, speed and power off each send once; the
        // display then shows off.
        assertEquals(1, send(a, R.id.iv_reduce) + send(a, R.id.tv_speed) - send(a, R.id.iv_open));
        assertEquals("暂无开启", tmp.getText().toString());
        // the state each code tells the unit (power bit 7, 1 off; temperature index from 16 °C) is the one shown
        assertEquals(0, state(0));
        // Transmit 0 is power on at index 0 (16 °C), and transmits 1 to 14 are index k. Transmit
        // 15 is reduce to index 13 (29 °C), and 16 is speed with the temperature unchanged.
        // Transmit 17 is power off, with bit 7 set over index 13.
        for (int k = 1; k <= 14; k++) assertEquals(k, state(k));
        assertEquals(13, state(15));
        assertEquals(13, state(16));
        assertEquals(0x80 | 13, state(17));
        send(a, R.id.iv_home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void fan() throws Exception {
        keys(open(FanActivity.class, "美的", "风扇", "fan", 0), R.id.iv_power, R.id.top, R.id.down, R.id.left,
                R.id.right, R.id.ok, R.id.iv_plus, R.id.iv_miute, R.id.tv_shaking, R.id.tv_wind, R.id.tv_classes,
                R.id.tv_back, R.id.iv_home, R.id.tv_muse);
    }

    @Test
    public void tv() throws Exception {
        TvActivity a = open(TvActivity.class, "小米", "电视机", "tv", 0);
        keys(a, TV);
        assertEquals("小米电视机", title(a));
    }

    @Test
    public void robot() throws Exception {
        RemoteActivity a = open(RemoteActivity.class, "石头", "扫地机器人", "robot", 0);
        keys(a, TV);
        assertEquals("石头扫地机器人", title(a));
        // no code file: nothing sent
        assertTrue(new File(bin, "irda_522.bin").delete());
        // The brand's second entry is opened after the file is removed, and its power button must
        // send nothing.
        assertEquals(0, send(open(RemoteActivity.class, "石头", "扫地机器人", "robot", 1), R.id.iv_power));
    }
}
