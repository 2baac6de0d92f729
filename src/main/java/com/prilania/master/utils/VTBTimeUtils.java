/*
 * Formats the current local date as year-month-day with a new formatter on each call, so no
 * formatter instance is shared between threads.
 */
package com.prilania.master.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * Today's date, e.g. "2026-12-17".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
