/*
 * Builds ARouter postcards for the call screen and fires them. Every outgoing variant starts from
 * the private outgoing builder, which sets the six shared extras, then adds its payment extras and
 * navigates. The incoming variant builds its own postcard from NIM's call data. The KEY_ constants
 * are the extra names both sides must agree on.
 */
package cn.telrelix.app.v2.module.call;

import android.app.Activity;
import android.content.Context;

import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.model.BagGiftInfo;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

/**
 * Opens the audio/video call screen, which answers at the route
 * {@link RoutConstants.Activity#VIDEO_CALL_ACTIVITY}: an outgoing call with the callee and how it
 * is paid, or an incoming call with NIM's call data. The screen itself is not part of this
 * program; the navigation is issued all the same.
 */
public class VideoCallRoute {
    /** Source of a call placed from inside the app (an incoming one carries the receiver's source). */
    public static final int FROM_INTERNAL = 1;

    /**
     * Each value is an extra name; the screen must read the same string to get the value.
     */
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_DISPLAY_NAME = "displayName";
    public static final String KEY_CALL_TYPE = "callType";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_HEADER_IMG = "headerImg";
    public static final String KEY_SOURCE_TYPE = "sourceType";
    public static final String KEY_SCREEN_CODE = "screenCode";
    public static final String KEY_FREE = "free";
    public static final String KEY_HAVE_HONOR = "have";
    public static final String KEY_BAG_CARD = "bagGiftInfo";
    public static final String KEY_CALL_CONFIG = "callConfig";

    /**
     * A call screen: while a call runs it can shrink to its small window (e.g. when the user goes
     * to recharge).
     */
    public interface CallScreen {
        void showSmallWindow();
    }

    /** Switches the activity to its small call window if it is the call screen. */
    public static void showSmallWindow(Activity activity) {
        // A null activity, or any activity that is not a CallScreen, fails the instanceof test, so
        // the call does nothing.
        if (activity instanceof CallScreen) {
            ((CallScreen) activity).showSmallWindow();
        }
    }

    private static Postcard outgoing(String account, String displayName, int callType, int source,
                                     String headerImg, String screenCode) {
        // Returns a postcard without navigating, so callers can add their own extras before
        // calling navigation.
        return ARouter.getInstance().build(RoutConstants.Activity.VIDEO_CALL_ACTIVITY)
                .withString(KEY_ACCOUNT, account)
                .withString(KEY_DISPLAY_NAME, displayName)
                .withInt(KEY_CALL_TYPE, callType)
                .withInt(KEY_SOURCE, source)
                .withString(KEY_HEADER_IMG, headerImg)
                .withString(KEY_SCREEN_CODE, screenCode);
    }

    /** Reopens / places a call without payment details (anchor side, or the running small call). */
    public static void outgoingCall(Context context, String account, String displayName, int callType,
                                    int source, String headerImg, String screenCode) {
        // Sends only the six shared extras, with no sourceType, free, have or card extra.
        outgoing(account, displayName, callType, source, headerImg, screenCode).navigation(context);
    }

    /** A call the server lets the user place for free. */
    public static void outgoingCall(Context context, String account, String displayName, int callType,
                                    int source, String headerImg, int sourceType, String screenCode,
                                    boolean free) {
        // Delegates with have set to false, so a free call never reports the VIP honor.
        outgoingCall(context, account, displayName, callType, source, headerImg, sourceType, screenCode, free, false);
    }

    /** A call paid with coins; have tells that the caller holds the VIP honor. */
    public static void outgoingCall(Context context, String account, String displayName, int callType,
                                    int source, String headerImg, int sourceType, String screenCode,
                                    boolean free, boolean have) {
        // Example: outgoingCall(ctx, "u1", "n1", 2, 1, img, 3, code, false, true) sends account
        // u1, callType 2, source 1, sourceType 3, free false and have true.
        outgoing(account, displayName, callType, source, headerImg, screenCode)
                .withInt(KEY_SOURCE_TYPE, sourceType)
                .withBoolean(KEY_FREE, free)
                .withBoolean(KEY_HAVE_HONOR, have)
                .navigation(context);
    }

    /** A call paid with a call card from the bag. */
    public static void outgoingCall(Context context, String account, String displayName, int callType,
                                    int source, String headerImg, BagGiftInfo card, int sourceType,
                                    String screenCode, boolean free, boolean have) {
        // The card travels as a Parcelable extra, so BagGiftInfo must implement Parcelable; a null
        // card is put as a null extra.
        outgoing(account, displayName, callType, source, headerImg, screenCode)
                .withParcelable(KEY_BAG_CARD, card)
                .withInt(KEY_SOURCE_TYPE, sourceType)
                .withBoolean(KEY_FREE, free)
                .withBoolean(KEY_HAVE_HONOR, have)
                .navigation(context);
    }

    /** Shows an incoming call (a context that is not an activity gets a new task). */
    public static void incomingCall(Context context, AVChatData avChatData, String displayName, int source,
                                    String screenCode) {
        // avChatData is dereferenced for its account, so it must not be null. Unlike the outgoing
        // calls, no callType extra is set here.
        ARouter.getInstance().build(RoutConstants.Activity.VIDEO_CALL_ACTIVITY)
                .withSerializable(KEY_CALL_CONFIG, avChatData)
                .withString(KEY_ACCOUNT, avChatData.getAccount())
                .withString(KEY_DISPLAY_NAME, displayName)
                .withInt(KEY_SOURCE, source)
                .withString(KEY_SCREEN_CODE, screenCode)
                .navigation(context);
    }
}
