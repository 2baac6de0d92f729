// Stand-in for the maker's UI library (not served).
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

// True at once if all are granted, else the system's answer (BaseActivity routes it to onResult).
public class PermissionManager {
    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    public static final int REQUEST_CODE = 1001;
    private static PermissionListener pending;

    public static void requestPermissions(Activity a, PermissionListener l, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(a, p) != PackageManager.PERMISSION_GRANTED) {
                pending = l;
                ActivityCompat.requestPermissions(a, permissions, REQUEST_CODE);
                return;
            }
        }
        l.requestResult(true);
    }

    public static void requestPermissions(Fragment f, PermissionListener l, String... permissions) {
        requestPermissions(f.requireActivity(), l, permissions);
    }

    public static void onResult(int code, int[] results) {
        PermissionListener l = pending;
        if (code != REQUEST_CODE || l == null) {
            return;
        }
        pending = null;
        boolean ok = results.length > 0;
        for (int r : results) {
            ok &= r == PackageManager.PERMISSION_GRANTED;
        }
        l.requestResult(ok);
    }
}
