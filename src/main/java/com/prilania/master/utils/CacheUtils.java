/*
 * Adds up the byte sizes of the internal and external cache folders for display, and clears both
 * by deleting everything inside them while keeping the folders themselves.
 */
package com.prilania.master.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures and empties the app's internal and external cache folders.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null folder, as when external storage is unavailable, or a missing path counts as 0
        // bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children go first so each folder is already empty when its own delete is called.
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * For example 12800 bytes give "12.5KB"; under one kilobyte gives "0KB".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Each step divides by 1024: 3145728 bytes are 3072 KB, then 3.0 MB, which is below 1 GB,
        // so the result is "3.0MB".
        if (kiloByte < 1) {
            return "0KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Locale.US keeps a dot as the decimal mark whatever the device language.
            return String.format(Locale.US, "%.1fKB", kiloByte);
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return String.format(Locale.US, "%.1fMB", megaByte);
        }
        return String.format(Locale.US, "%.1fGB", gigaByte);
    }
}
