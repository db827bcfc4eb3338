/*
 * Singleton that mirrors the live activities through the lifecycle callbacks: each activity is
 * added when created and removed when destroyed, and only those two callbacks do anything. exitApp
 * finishes them from the newest back. Because the list holds the activities themselves, an
 * activity stays referenced until its onActivityDestroyed runs.
 */
package com.lang.common.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities, in the order they were created, so that the app can be left
 * by closing all of them. The common application registers it for activity lifecycle callbacks.
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    /**
     * Kept in creation order, so index 0 is the oldest live activity.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    /** Leaves the app: every live activity is finished, the newest first. */
    public void exitApp() {
        // A copy is walked so that removals made by onActivityDestroyed can't change the list
        // during the loop.
        List<Activity> live = new ArrayList<>(activities);
        for (int i = live.size() - 1; i >= 0; i--) {
            Activity activity = live.get(i);
            // Activities that are already closing are skipped, so a second exitApp finishes each
            // one only once.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes the first matching entry; each creation adds one entry, so one removal balances
        // it.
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
}
