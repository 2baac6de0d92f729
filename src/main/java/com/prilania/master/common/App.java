/*
 * Publishes the running Application through getInstance as soon as onCreate starts, then
 * initialises Utils and registers lifecycle callbacks. Those callbacks add each activity when it
 * is created and drop it when it is destroyed, and exit finishes whatever is in that list.
 * VTBCore.init runs from onCreate only when getArgeePrivacy already returns true; otherwise
 * onCreate never starts it. deviceMutableLiveData is a plain public field, so any screen holding
 * the instance can post or observe the selected Cling Device.
 */
package com.prilania.master.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.viterbi.basecore.VTBCore;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.prilania.master.BuildConfig;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the chosen cast target and the open screens, and starts the third-party SDKs once the
 * user has agreed to the privacy terms.
 */
public class App extends Application {
    /**
     * Null until onCreate runs, so getInstance returns null if it is called earlier.
     */
    private static App instance;
    public static String viterbi_app_channel = BuildConfig.FLAVOR;
    public MutableLiveData<Device> deviceMutableLiveData = new MutableLiveData<>();
    /**
     * Only the lifecycle callbacks and exit touch this list, so it holds the activities that have
     * been created but not yet destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    public void initThirdSdk() {
        VTBCore.init(this, viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
            }
        });
    }

    public void exit() {
        // Loops over a copy, so removals made by onActivityDestroyed cannot change the list while
        // it is being iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
