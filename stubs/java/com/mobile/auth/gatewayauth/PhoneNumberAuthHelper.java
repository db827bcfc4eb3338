/*
 * Stand-in for the one-click phone login SDK (com.mobile.auth.gatewayauth), which no registry serves: a plain
 * local replacement with the members the app calls. It shows no carrier page and reads no phone number: asked
 * for a login token, it hands the app a fresh opaque token string ("pns-" + UUID) that the app sends to its
 * server, whose stand-in resolves it. It authorises nothing itself.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Requests a one-click login token. The SDK's secret (setAuthSDKInfo) must be set first, else the request
 * fails with "600017". Answers go to the token listener on the main thread.
 */
public class PhoneNumberAuthHelper {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_SDK_INFO_INVALID = "600017";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    /** One helper per process; each call sets the listener that gets the answers. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /** Whether the SDK logs what it does. */
    public static class PnsReporter {
        private boolean loggerEnabled;

        public void setLoggerEnable(boolean enabled) {
            loggerEnabled = enabled;
        }
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secret) {
        sdkInfo = secret;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** Removes app views added in code; only layouts (addAuthRegisterXmlConfig) are added by the app. */
    public void removeAuthRegisterViewConfig() {
    }

    /** Closes the carrier page; none is shown here. */
    public void quitLoginPage() {
    }

    /** Hands out a fresh token (as when the user presses the one-click button) within the time limit. */
    public void getLoginToken(Context context, int timeoutMs) {
        final String answer;
        // The secret is checked here only for being set and non-empty, and its content is never
        // validated, whereas the SDK rejects a secret it cannot parse with 600017.
        final boolean ok = sdkInfo != null && !sdkInfo.isEmpty();
        if (ok) {
            // The context and timeoutMs are ignored and the answer is posted at once, whereas the
            // SDK opens its authorization page and waits up to timeoutMs.
            answer = TokenRet.toJson(CODE_SUCCESS, "获取token成功", "pns-" + UUID.randomUUID());
        } else {
            answer = TokenRet.toJson(CODE_SDK_INFO_INVALID, "SDK secret is not set", null);
        }
        if (reporter.loggerEnabled) {
            Log.d("PhoneNumberAuthHelper", answer);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener l = listener;
                if (l == null) {
                    return;
                }
                if (ok) {
                    l.onTokenSuccess(answer);
                } else {
                    l.onTokenFailed(answer);
                }
            }
        });
    }
}
