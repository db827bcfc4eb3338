/*
 * Maps the system telephony call state onto three app-level values through one shared instance.
 * getPhoneCallState asks TelephonyManager afresh on every call, so the answer is always current
 * and nothing is cached between calls.
 */
package cn.telrelix.app.v2.module.call.receiver;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.telrelix.app.v2.MyApplication;

/**
 * State of the phone's own (GSM) call, asked of the telephony service: an app call must not start
 * over a ringing or running phone call.
 */
public class PhoneCallStateObserver {

    public enum PhoneCallStateEnum {
        IDLE,           // 空闲
        INCOMING_CALL,  // 来电响铃
        OFFHOOK         // 通话中（拨出或接听）
    }

    /**
     * Created eagerly when the class loads, so getInstance always returns this same object without
     * any locking.
     */
    private static final PhoneCallStateObserver instance = new PhoneCallStateObserver();

    public static PhoneCallStateObserver getInstance() {
        return instance;
    }

    /**
     * IDLE when there is no telephony service or the app may not read the phone state.
     */
    public PhoneCallStateEnum getPhoneCallState() {
        // The service is fetched from the application object, so this works without any Activity
        // context.
        TelephonyManager telephonyManager = (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return PhoneCallStateEnum.IDLE;
        }
        int state;
        // getCallState can throw SecurityException when the phone-state permission is missing.
        try {
            state = telephonyManager.getCallState();
        } catch (SecurityException e) {
            return PhoneCallStateEnum.IDLE;
        }
        // CALL_STATE_IDLE and any code not listed here fall to the default branch.
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                return PhoneCallStateEnum.INCOMING_CALL;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                return PhoneCallStateEnum.OFFHOOK;
            default:
                return PhoneCallStateEnum.IDLE;
        }
    }
}
