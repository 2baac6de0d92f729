// Plain stand-in for the ads/statistics SDK, which is not rebuilt: no ads, callbacks run at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class VTBEventMgr {
    public interface EventCallback {
        void eventFinish();
    }

    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventSplash(Activity a, ViewGroup container, EventCallback cb) {
        cb.eventFinish();
    }

    public void statEventCommon(Activity a, EventCallback cb) {
        cb.eventFinish();
    }

    public void statEventActivity(Activity a) {
    }

    public void statEventFirst(Activity a) {
    }

    public void statEventTab(Activity a, String tab) {
    }

    public void statEventExpress(Activity a, ViewGroup container) {
    }

    public void statEventPersonalType(Context c, boolean personal) {
    }
}
