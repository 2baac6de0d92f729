/*
 * Gives a short key-press vibration, keeping the Vibrator in a static field so cancelVibrator can
 * stop it later.
 */
package com.prilania.master.utils;

import android.content.Context;
import android.os.Vibrator;

public class VTBStringUtils {
    private static Vibrator vibrator;

    /**
     * A short buzz as feedback for a key press.
     */
    public static void Vibrator(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // 60 is the length in milliseconds.
            vibrator.vibrate(60);
        }
    }

    public static void cancelVibrator() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
