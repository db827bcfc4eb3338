/*
 * Process-wide entry point that publishes the application instance through a static getter and
 * hooks the activity stack manager into lifecycle callbacks.
 */
package com.lang.common.base;

import android.app.Application;
import android.content.Context;

import com.lang.common.manager.ActivityStackManager;

/**
 * Application base of the common layer. It keeps the running application so that the static
 * helpers (preferences, toasts, screen sizes) can reach a context without being handed one, and
 * it lets {@link ActivityStackManager} follow the live activities.
 */
public class BaseApplication extends Application {
    private static Application sApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line runs, for example in a ContentProvider that
        // starts before Application.onCreate.
        sApplication = this;
        // Registered at startup so the manager receives the callbacks of every activity created
        // after this.
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
    }

    /** The running application's context. */
    public static Context getContext() {
        return sApplication;
    }
}
