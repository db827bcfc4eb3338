/*
 * Keeps one shared, process-wide record of call state: flags for an active, small or waiting call,
 * chat-room membership and a mic position, all read and written through plain getters and setters.
 * launchActivity waits in 200 ms steps until DemoCache stops reporting a main-task launch, then
 * launch marks the app as in a call, arms a 3000 ms reset of isAVChatting and routes to the
 * incoming-call screen. The call screen must call activityLaunched to cancel that reset.
 * startSafeCenter builds a manufacturer-keyed ActivityIterator once and runs it: on "oppo" devices
 * it looks for a launchable security-center activity, and otherwise it opens this app's system
 * details settings.
 */
package cn.telrelix.app.v2.module.call;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.module.message.chat.DemoCache;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.framework.infra.Handlers;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVChatProfile {
    private boolean isAVChatting = false;
    private boolean isSmallAVChat = false;
    private boolean isInChatRoom = false;
    private boolean isWaiting;
    private boolean isPause;

    /**
     * Stays -1 until setChatRoomMicPosition assigns a position.
     */
    private int chatRoomMicPosition = -1;

    /**
     * Built on the first startSafeCenter call and reused after that, so it keeps the Context from
     * that first call.
     */
    private ActivityIterator activityIterator;
    private int index;

    /**
     * The holder class is loaded, and the instance created, on the first getInstance call, and JVM
     * class initialization runs it once.
     */
    public static AVChatProfile getInstance() {
        return InstanceHolder.instance;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean isAVChatting) {
        this.isAVChatting = isAVChatting;
    }

    public boolean isSmallAVChat() {
        return isSmallAVChat;
    }

    public void setSmallAVChat(boolean isSmallAVChat) {
        this.isSmallAVChat = isSmallAVChat;
    }

    public void launchActivity(AVChatData avChatData, int source) {
        // When DemoCache reports the main task is still launching, calling launchActivity again
        // posts a new 200 ms check instead of recursing on the stack. There is no retry limit, so
        // checks go on until the flag clears.
        Runnable delayTask = () -> {
            if (!DemoCache.isMainTaskLaunching()) {
                launch(DemoCache.getContext(), avChatData, source);
            } else {
                launchActivity(avChatData, source);
            }
        };
        Handlers.sharedHandler(DemoCache.getContext()).postDelayed(delayTask, 200);
    }

    private void launch(Context context, AVChatData avChatData, int source) {
        // Only sets the in-call flag when it is not already set, so a repeat launch makes no
        // change.
        if (!MyApplication.getInstance().isInCall()) {
            MyApplication.getInstance().setInCall(true);
        }
        // The chatting flag is reset unless the call screen reports activityLaunched in time.
        launchActivityTimeout();
        // The peer account's display name goes along with the call data, and the last argument is
        // an empty string.
        VideoCallRoute.incomingCall(context, avChatData, UserInfoHelper.getUserDisplayName(avChatData.getAccount()), source, "");
    }

    /**
     * 超时后重置通话标记
     */
    private Runnable launchTimeout = new Runnable() {
        @Override
        public void run() {
            setAVChatting(false);
        }
    };

    /**
     * Must run within 3000 ms of launch, or launchTimeout fires and sets isAVChatting to false.
     */
    public void activityLaunched() {
        Handlers.sharedHandler(MyApplication.getInstance()).removeCallbacks(launchTimeout);
    }

    private void launchActivityTimeout() {
        Handler handler = Handlers.sharedHandler(MyApplication.getInstance());
        // Dropping any pending copy first keeps at most one reset queued. Each launch therefore
        // restarts the full 3000 ms window instead of keeping an earlier, sooner deadline.
        handler.removeCallbacks(launchTimeout);
        handler.postDelayed(launchTimeout, 3000);
    }

    public void startSafeCenter(Context context) {
        if (activityIterator == null) {
            // setManufacturer lowercases and trims Build.MANUFACTURER, so a value such as "OPPO"
            // matches the "oppo" key.
            activityIterator = new ActivityIterator.Builder(context).setManufacturer(Build.MANUFACTURER)
                    .addIterator("oppo", (context1, manufacturer, activityInfo) -> {
                        // Only launcher entries whose package name contains "safecenter" are
                        // handled. The handler first tries each MAIN activity in that package
                        // whose class name contains "startupapp", and falls back to the launcher
                        // entry itself if none of them start.
                        if (activityInfo.activityInfo.packageName.contains("safecenter")) {
                            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
                            resolveIntent.setPackage(activityInfo.activityInfo.packageName);
                            final List<ResolveInfo> resolveinfoList = context1.getPackageManager().queryIntentActivities(resolveIntent, 0);
                            for (ResolveInfo resolveInfo : resolveinfoList) {
                                String pkgName = resolveInfo.activityInfo.packageName;
                                String className = resolveInfo.activityInfo.name;
                                if (className.contains("startupapp")) {
                                    if (startSafeCenter(context1, pkgName, className)) {
                                        return true;
                                    }
                                }
                            }
                            return startSafeCenter(context1, activityInfo.activityInfo.packageName, activityInfo.activityInfo.name);
                        }
                        return false;
                    })
                    .addIterator("all", (context12, manufacturer, pkg) -> {
                        Intent startIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        startIntent.setData(Uri.fromParts("package", context12.getPackageName(), null));
                        context12.startActivity(startIntent);
                        return true;
                    }).build();
        }
        activityIterator.iterate();
    }

    /**
     * Reports true when the start call did not throw. A context that is not an Activity fails the
     * cast, which is caught, and the method returns false so the caller tries the next candidate.
     */
    private boolean startSafeCenter(Context context, String packageName, String className) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", "com.example.voicechat");
            ComponentName comp = new ComponentName(packageName, className);
            intent.setComponent(comp);
            ((Activity) context).startActivityForResult(intent, 1001);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }


    public boolean isInChatRoom() {
        return isInChatRoom;
    }

    public void setInChatRoom(boolean inChatRoom) {
        isInChatRoom = inChatRoom;
    }

    /**
     * Returns -1 until a position has been set.
     */
    public int chatRoomMicPosition() {
        return chatRoomMicPosition;
    }

    /**
     * @param position 聊天室中的麦位
     */
    public void setChatRoomMicPosition(int position) {
        this.chatRoomMicPosition = position;
    }

    public boolean isWaiting() {
        return isWaiting;
    }

    public void setWaiting(boolean waiting) {
        isWaiting = waiting;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    private static class InstanceHolder {
        public final static AVChatProfile instance = new AVChatProfile();
    }

    /**
     * Returning true stops iterate. Any exception thrown is caught by iterate, which ends the
     * whole search without running the fallback.
     */
    interface OnIterator {
        boolean onIterator(Context context, String manufacturer, ResolveInfo info) throws Exception;
    }

    static class ActivityIterator {
        private Map<String, List<OnIterator>> iterators;
        private Context context;
        private String manufacturer;

        private ActivityIterator(Map<String, List<OnIterator>> iterators, Context context, String manufacturer) {
            this.iterators = iterators;
            this.context = context;
            this.manufacturer = manufacturer;
        }

        /**
         * With no handlers for the manufacturer, it runs the first "all" handler directly.
         * Otherwise it tries every handler on every launcher activity and stops at the first true
         * result. For example, 40 launcher entries and one oppo handler means up to 40 calls
         * before the "all" fallback runs. An "all" entry is required, or the lookup fails inside
         * the catch.
         */
        void iterate() {
            try {
                List<OnIterator> onIterators = iterators.get(manufacturer);
                if (onIterators == null || onIterators.size() == 0) {
                    iterators.get("all").get(0).onIterator(context, "all", null);
                } else {
                    Intent intent = new Intent(Intent.ACTION_MAIN, null);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
                    for (ResolveInfo info : resolveInfoList) {
                        for (OnIterator onIterator : onIterators) {
                            if (onIterator.onIterator(context, manufacturer, info)) {
                                return;
                            }
                        }
                    }
                    iterators.get("all").get(0).onIterator(context, "all", null);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        static class Builder {
            private Context context;
            private String manufacturer;
            private Map<String, List<OnIterator>> map = new HashMap<>();

            public Builder(Context context) {
                this.context = context;
            }

            /**
             * Needs a non-null argument. If this is never called, manufacturer stays null, the map
             * lookup in iterate returns null, and only the "all" handler runs.
             */
            Builder setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer.toLowerCase().trim();
                return this;
            }

            /**
             * Keys are normalized, so " OPPO " and "oppo" share one list. Repeated keys append in
             * insertion order, which is the order iterate tries them.
             */
            Builder addIterator(String manufacturer, OnIterator iterator) {
                List<OnIterator> iterators = map.get(manufacturer.toLowerCase().trim());
                if (iterators == null) {
                    iterators = new ArrayList<>();
                }
                iterators.add(iterator);
                map.put(manufacturer.toLowerCase().trim(), iterators);
                return this;
            }

            public ActivityIterator build() {
                // Passes the builder's own map rather than a copy.
                return new ActivityIterator(map, context, manufacturer);
            }
        }
    }
}
