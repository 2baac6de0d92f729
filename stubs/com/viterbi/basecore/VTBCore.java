// Plain stand-in for the ads/statistics SDK, which is not rebuilt: init reports finished at once.
package com.viterbi.basecore;

import android.content.Context;

public class VTBCore {
    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static void init(Context c, String channel, VTBCoreInitCallback cb) {
        cb.initFinish();
    }
}
