// Stand-in for the maker's UI library (not served).
package com.viterbi.common.utils;

import android.content.Context;

public class VtbFileUtil {
    // The app's folder for that name (not created here).
    public static String getBaseFilePath(Context c, String dir) {
        return c.getFilesDir() + "/" + dir;
    }
}
