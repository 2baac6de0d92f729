// Stand-in for the maker's UI library (not served).
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static SharedPreferences sp(Context c) {
        return c.getSharedPreferences("vtb_common", Context.MODE_PRIVATE);
    }

    public static boolean getArgeePrivacy(Context c) {
        return sp(c).getBoolean("agree_privacy", false);
    }

    public static void setArgeePrivacy(Context c, boolean agree) {
        sp(c).edit().putBoolean("agree_privacy", agree).apply();
    }
}
