// Stand-in for the maker's UI library (not served).
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
