/*
 * Builds two product rows from a string table, shows them through VipInfoAdapter in a RecyclerView
 * under Robolectric, and checks that each of the five text views in each row shows the matching
 * table cell; it then checks that the activity_vip and activity_vip_pay layouts inflate to their
 * generated binding classes.
 */
package com.prilania.master;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.master.databinding.ActivityVipBindingImpl;
import com.prilania.master.databinding.ActivityVipPayBindingImpl;
import com.prilania.master.entitys.AppProductInfo;
import com.prilania.master.ui.adapter.VipInfoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Test
    public void rows() {
        String[][] w = {{"1", "月卡", "1", "30", "15"}, {"2", "年卡", "3", "198", "98"}};
        List<AppProductInfo> list = new ArrayList<>();
        // Column 0 is parsed to an int for the constructor, yet the assert still expects the id
        // view to show the same text, such as "1".
        for (String[] r : w) list.add(new AppProductInfo(Integer.parseInt(r[0]), r[1], r[2], r[3], r[4]));
        Context a = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(new VipInfoAdapter(a, list, R.layout.item_vip_info));
        // Measuring and laying out at 480 by 480 px makes the RecyclerView create its item views;
        // without it getChildAt would return null, and both rows must fit in 480 px for
        // getChildAt(1) to exist.
        int spec = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        rv.measure(spec, spec);
        rv.layout(0, 0, 480, 480);
        // Ordered like the columns of w, so ids[k] must show w[r][k].
        int[] ids = {R.id.tvIdValue, R.id.TvNameValue, R.id.TvVipTypeValue, R.id.TvOriginalPriceeValue, R.id.TvPriceeValue};
        for (int r = 0; r < 2; r++)
            for (int k = 0; k < 5; k++)
                assertEquals(w[r][k], ((TextView) rv.getChildAt(r).findViewById(ids[k])).getText().toString());
        // With a null parent and attach false, inflate binds the inflated root itself, so the
        // assert holds only if the mapper returns the generated implementation for that layout id.
        assertTrue(DataBindingUtil.inflate(LayoutInflater.from(a), R.layout.activity_vip, null, false) instanceof ActivityVipBindingImpl);
        assertTrue(DataBindingUtil.inflate(LayoutInflater.from(a), R.layout.activity_vip_pay, null, false) instanceof ActivityVipPayBindingImpl);
    }
}
