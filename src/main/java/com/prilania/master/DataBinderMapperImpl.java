/*
 * Maps Android layout resource ids and layout tag strings to binding classes for twenty layouts,
 * and maps bindable property ids to their names. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 20. getDataBinder switches on that
 * number, checks that the root view's tag names the matching layout, and constructs the binding.
 * getLayoutId goes the other way, from a tag string to the resource id, using InnerLayoutIdLookup,
 * while convertBrIdToString reads InnerBrLookup. All lookup tables are static, filled once in
 * static initializers, and then only read.
 */
package com.prilania.master;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilania.master.databinding.ActivityAirBindingImpl;
import com.prilania.master.databinding.ActivityBrandBindingImpl;
import com.prilania.master.databinding.ActivityFanBindingImpl;
import com.prilania.master.databinding.ActivityLauncherBindingImpl;
import com.prilania.master.databinding.ActivityLocalScreenBindingImpl;
import com.prilania.master.databinding.ActivityMainBindingImpl;
import com.prilania.master.databinding.ActivityMemorandumBindingImpl;
import com.prilania.master.databinding.ActivityMyBindingImpl;
import com.prilania.master.databinding.ActivityRemoteBindingImpl;
import com.prilania.master.databinding.ActivityTestingBindingImpl;
import com.prilania.master.databinding.ActivityTvBindingImpl;
import com.prilania.master.databinding.ActivityVipBindingImpl;
import com.prilania.master.databinding.ActivityVipPayBindingImpl;
import com.prilania.master.databinding.ActivityWifiCheckBindingImpl;
import com.prilania.master.databinding.FraMainMyBindingImpl;
import com.prilania.master.databinding.FraMainOneBindingImpl;
import com.prilania.master.databinding.FraMainThreeBindingImpl;
import com.prilania.master.databinding.FraMainTwoBindingImpl;
import com.prilania.master.databinding.ItemDevicesBindingImpl;
import com.prilania.master.databinding.ItemMedialBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * can only mean an unregistered layout; each number must stay unique and match one case in
     * getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYAIR = 1;
    private static final int LAYOUT_ACTIVITYBRAND = 2;
    private static final int LAYOUT_ACTIVITYFAN = 3;
    private static final int LAYOUT_ACTIVITYLAUNCHER = 4;
    private static final int LAYOUT_ACTIVITYLOCALSCREEN = 5;
    private static final int LAYOUT_ACTIVITYMAIN = 6;
    private static final int LAYOUT_ACTIVITYMEMORANDUM = 7;
    private static final int LAYOUT_ACTIVITYMY = 8;
    private static final int LAYOUT_ACTIVITYREMOTE = 9;
    private static final int LAYOUT_ACTIVITYTESTING = 10;
    private static final int LAYOUT_ACTIVITYTV = 11;
    private static final int LAYOUT_ACTIVITYVIP = 12;
    private static final int LAYOUT_ACTIVITYVIPPAY = 13;
    private static final int LAYOUT_ACTIVITYWIFICHECK = 14;
    /**
     * Fragment layouts continue the same numbering from 15; adding a layout needs a new number
     * here, a put in the static block below, a case in getDataBinder and a tag entry in
     * InnerLayoutIdLookup.
     */
    private static final int LAYOUT_FRAMAINMY = 15;
    private static final int LAYOUT_FRAMAINONE = 16;
    private static final int LAYOUT_FRAMAINTHREE = 17;
    private static final int LAYOUT_FRAMAINTWO = 18;
    /**
     * Item layouts take 19 and 20, the last numbers, so the switch covers exactly the range 1 to
     * 20.
     */
    private static final int LAYOUT_ITEMDEVICES = 19;
    private static final int LAYOUT_ITEMMEDIAL = 20;

    /**
     * Keyed by R.layout resource id and valued by the local numbers above; the initial capacity of
     * 20 equals the number of entries put into it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        // Runs once when the class is initialized, before any getDataBinder call can read the
        // table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air, LAYOUT_ACTIVITYAIR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand, LAYOUT_ACTIVITYBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fan, LAYOUT_ACTIVITYFAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_screen, LAYOUT_ACTIVITYLOCALSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memorandum, LAYOUT_ACTIVITYMEMORANDUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote, LAYOUT_ACTIVITYREMOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_testing, LAYOUT_ACTIVITYTESTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv, LAYOUT_ACTIVITYTV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_check, LAYOUT_ACTIVITYWIFICHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices, LAYOUT_ITEMDEVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medial, LAYOUT_ITEMMEDIAL);
    }

    /**
     * Builds the binding for a single root view: an unknown layoutId yields null, a known one with
     * no tag throws RuntimeException, and a known one whose tag differs from the expected string
     * throws IllegalArgumentException. For example, layoutId R.layout.activity_fan gives local
     * number 3, so the LAYOUT_ACTIVITYFAN case runs and a view tagged "layout/activity_fan_0"
     * produces an ActivityFanBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero here means layoutId was never put in the table, so the method skips the tag check
        // and falls through to return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The null check comes before the switch, so a missing tag is reported the same way
            // for every known layout, before any tag comparison.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYAIR: {
                    // Calling equals on the constant means a tag of any type is compared without a
                    // cast; a non-String tag never matches and reaches the throw below.
                    if ("layout/activity_air_0".equals(tag)) {
                        return new ActivityAirBindingImpl(component, view);
                    }
                    // A tag such as "layout/activity_air_1", or one belonging to another layout,
                    // ends here; the message includes the received tag to show what was found.
                    throw new IllegalArgumentException("The tag for activity_air is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBRAND: {
                    if ("layout/activity_brand_0".equals(tag)) {
                        return new ActivityBrandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFAN: {
                    if ("layout/activity_fan_0".equals(tag)) {
                        return new ActivityFanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fan is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLAUNCHER: {
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new ActivityLauncherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOCALSCREEN: {
                    if ("layout/activity_local_screen_0".equals(tag)) {
                        return new ActivityLocalScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_local_screen is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMEMORANDUM: {
                    if ("layout/activity_memorandum_0".equals(tag)) {
                        return new ActivityMemorandumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_memorandum is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMY: {
                    if ("layout/activity_my_0".equals(tag)) {
                        return new ActivityMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREMOTE: {
                    if ("layout/activity_remote_0".equals(tag)) {
                        return new ActivityRemoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_remote is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTESTING: {
                    if ("layout/activity_testing_0".equals(tag)) {
                        return new ActivityTestingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_testing is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTV: {
                    if ("layout/activity_tv_0".equals(tag)) {
                        return new ActivityTvBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tv is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIP: {
                    if ("layout/activity_vip_0".equals(tag)) {
                        return new ActivityVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIPPAY: {
                    if ("layout/activity_vip_pay_0".equals(tag)) {
                        return new ActivityVipPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWIFICHECK: {
                    if ("layout/activity_wifi_check_0".equals(tag)) {
                        return new ActivityWifiCheckBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wifi_check is invalid. Received: " + tag);
                }
                // Fragment cases follow the same pattern: the expected tag is "layout/" plus the
                // layout name plus "_0", identical to the key that InnerLayoutIdLookup maps back
                // to the same resource id.
                case LAYOUT_FRAMAINMY: {
                    if ("layout/fra_main_my_0".equals(tag)) {
                        return new FraMainMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
                }
                case LAYOUT_FRAMAINONE: {
                    if ("layout/fra_main_one_0".equals(tag)) {
                        return new FraMainOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
                }
                case LAYOUT_FRAMAINTHREE: {
                    if ("layout/fra_main_three_0".equals(tag)) {
                        return new FraMainThreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
                }
                case LAYOUT_FRAMAINTWO: {
                    if ("layout/fra_main_two_0".equals(tag)) {
                        return new FraMainTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
                }
                // Item layouts are checked the same way; item_devices matches only the exact tag
                // "layout/item_devices_0".
                case LAYOUT_ITEMDEVICES: {
                    if ("layout/item_devices_0".equals(tag)) {
                        return new ItemDevicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMEDIAL: {
                    if ("layout/item_medial_0".equals(tag)) {
                        return new ItemMedialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medial is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId has no local number, since every value the table can return
        // has a case that either returns a binding or throws.
        return null;
    }

    /**
     * Variant for a layout whose binding spans several root views; the tag is read from the first
     * view only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] is never
        // read from an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a registered layout the first view must carry a tag, otherwise a RuntimeException is
        // thrown, matching the single-view method.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout id. A null tag returns 0 without touching
     * the map, and an unknown tag such as "layout/unknown_0" also returns 0, because HashMap.get
     * yields null and the ternary maps it to 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reading InnerLayoutIdLookup.sKeys initializes that nested class on first use, so its map
        // is built only when a tag lookup is first needed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing tmpVal directly would throw NullPointerException for unknown tags, which is why
        // the null case is handled first.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name for a BR id, such as 2 giving "fileEntity"; ids outside 0 to 4
     * return null, since SparseArray.get yields null for missing keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the two mappers this one relies on, newly constructed on every call; the list is
     * sized for exactly those two.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.viterbi.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table used by convertBrIdToString; as a nested holder class it is
     * initialized on its first access rather than together with the outer class.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // These ids mirror the constants in BR, so the two must change together; id 0 is the
            // name "_all".
            sKeys.put(0, "_all");
            sKeys.put(1, "device");
            sKeys.put(2, "fileEntity");
            sKeys.put(3, "isSelected");
            sKeys.put(4, "onClickListener");
        }
    }

    /**
     * Tag-to-id table for getLayoutId, sized 20 for its 20 entries; each key equals the tag string
     * tested for the same layout in getDataBinder.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

        static {
            // A key repeated here would replace the earlier entry, so each tag must name exactly
            // one layout.
            sKeys.put("layout/activity_air_0", R.layout.activity_air);
            sKeys.put("layout/activity_brand_0", R.layout.activity_brand);
            sKeys.put("layout/activity_fan_0", R.layout.activity_fan);
            sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
            sKeys.put("layout/activity_local_screen_0", R.layout.activity_local_screen);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_memorandum_0", R.layout.activity_memorandum);
            sKeys.put("layout/activity_my_0", R.layout.activity_my);
            sKeys.put("layout/activity_remote_0", R.layout.activity_remote);
            sKeys.put("layout/activity_testing_0", R.layout.activity_testing);
            sKeys.put("layout/activity_tv_0", R.layout.activity_tv);
            sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
            sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
            sKeys.put("layout/activity_wifi_check_0", R.layout.activity_wifi_check);
            sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
            sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
            sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
            sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
            sKeys.put("layout/item_devices_0", R.layout.item_devices);
            sKeys.put("layout/item_medial_0", R.layout.item_medial);
        }
    }
}
