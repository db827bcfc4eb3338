/*
 * Sets up shared services once per process in onCreate: the activity tracker, routing, the push
 * observer, the database session, the picture style and the event-bus registration. Static getters
 * hand out the instance and the DAO session, both null before onCreate has run. The tracker keeps
 * a creation-ordered list of live activities and derives currentActivity and topActivity from
 * lifecycle callbacks, and clearActivities works on that list. An ExitEvent of type 1 ends the IM
 * session.
 */
package cn.telrelix.app.v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.telrelix.app.v2.greendao.gen.DaoMaster;
import cn.telrelix.app.v2.greendao.gen.DaoSession;
import cn.telrelix.app.v2.greendaobean.MyGreenDaoDbHelper;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.util.AnalysisMessageUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.BaseApplication;
import com.lang.common.bus.BusFactory;
import com.lang.common.event.ExitEvent;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The app. It sets up routing (ARouter), the server's pushes (AnalysisMessageUtil) and the local database, follows the activities so that
 * the rest of the app can reach the one in front ({@link #currentActivity}, {@link #topActivity}),
 * and ends the session when an {@link ExitEvent} asks for it.
 */
public class MyApplication extends BaseApplication {
    private static final String DB_NAME = "lang.db";

    private static MyApplication instance;
    private static DaoSession daoSession;

    /** The application context, for code that has no other. */
    public static Context appContext;
    /** Set once the user has agreed to the login terms, after which the IM layer may be used. */
    public static boolean nimInitialized;
    /** Style of the picture selector's screens. */
    public static PictureParameterStyle pictureStyle;

    /** The application context. */
    public Context context;
    /** The last activity that was created or came to the front and is still alive. */
    public Activity currentActivity;
    /** The same activity as a context. */
    public Context currentContext;
    /** The activity in front while the app is in the foreground; null while it is in the background. */
    public Activity topActivity;
    /** The relation-level header file (downloaded text) for the user side and the anchor side. */
    public String relationHeader;
    public String relationHeaderContent;

    /**
     * It is written only through setInCall and read only through isInCall, so it stays false until
     * a caller sets it.
     */
    private boolean inCall;
    /**
     * Every activity that has been created and not yet destroyed, oldest first; index 0 is the
     * oldest one still alive.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication getAppContext() {
        return instance;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;
        context = this;
        registerActivityLifecycleCallbacks(activityTracker);
        ARouter.init(this);
        AnalysisMessageUtil.getInstance().registerObserver(true);
        // Opens the database writable on the main thread, where onCreate runs, and keeps one
        // session for the whole process; getDaoSession returns it.
        daoSession = new DaoMaster(new MyGreenDaoDbHelper(this, DB_NAME).getWritableDatabase()).newSession();
        pictureStyle = PictureParameterStyle.ofDefaultStyle();
        // Without this registration, onMessageEvent would never receive an ExitEvent.
        BusFactory.getBus().register(this);
    }

    /**
     * Readies the risk engine once the user has agreed to the privacy terms. The engine's stand-in
     * (com.sdk.engine) needs no set-up: it makes its tokens on request (RiskControlEngine.getToken).
     */
    public void initRiskControl() {
    }

    /**
     * type 1: the IM session is gone, so the user logs in again. The stored IM account is cleared,
     * IM is logged out and the login screen replaces every open screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExitEvent event) {
        if (event.type == 1) {
            // Overwrites the saved IM account and token with empty strings before the logout.
            Preferences.saveUserAccount("");
            Preferences.saveUserToken("");
            NIMClient.getService(AuthService.class).logout();
            // NEW_TASK allows the start without an activity context. CLEAR_TASK finishes every
            // activity already in the task, so the login screen is left alone, and the tracker
            // drops the others as they are destroyed.
            ARouter.getInstance().build("/activity/NewLoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        }
    }

    public boolean isInCall() {
        return inCall;
    }

    public void setInCall(boolean inCall) {
        this.inCall = inCall;
    }

    /**
     * Closes the screens opened over the app's first screen, except the one in front, so that
     * nothing of a closed room is left behind it.
     */
    public void clearActivities() {
        // Walks from the newest entry down to index 1, so the oldest live activity and
        // currentActivity are never finished, and activities already finishing are skipped.
        // Example: [Main, Room, Gift, Dialog] with Dialog current finishes Gift and Room and keeps
        // Main and Dialog. The list itself is not changed here; entries leave it in
        // onActivityDestroyed.
        for (int i = activities.size() - 1; i >= 1; i--) {
            Activity activity = activities.get(i);
            if (activity != currentActivity && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    private final ActivityLifecycleCallbacks activityTracker = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
            // An activity is made current at creation, before it resumes, so code run during its
            // start-up already sees it.
            setCurrent(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setCurrent(activity);
            topActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // The field is cleared only if the pausing activity is the recorded one, so a pause
            // arriving for an activity no longer in front does not erase the newer top.
            if (topActivity == activity) {
                topActivity = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
            if (topActivity == activity) {
                topActivity = null;
            }
            if (currentActivity == activity) {
                // Falls back to the newest remaining activity, or null when none is left. Example:
                // with the list [Main, Room], destroying Room while it is current makes Main
                // current.
                setCurrent(activities.isEmpty() ? null : activities.get(activities.size() - 1));
            }
        }
    };

    private void setCurrent(Activity activity) {
        currentActivity = activity;
        currentContext = activity;
    }
}
