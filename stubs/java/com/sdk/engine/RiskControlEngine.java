/*
 * Stand-in for the risk-control engine SDK (com.sdk.engine), which no registry serves: a plain local
 * replacement with the members the app calls. No device data is collected or sent.
 */
package com.sdk.engine;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Makes a risk token for a request. A request needs an account and a positive time limit: then it returns 0
 * and the callback gets 1100 with a fresh token; otherwise it returns -1 and the callback gets 1101.
 */
public class RiskControlEngine {
    public static final int RESULT_OK = 1100;
    public static final int RESULT_REFUSED = 1101;

    private RiskControlEngine() {
    }

    public static int getToken(RiskRequestParams params, final RiskCallBack callBack) {
        final boolean valid = params != null && params.userAccount != null && !params.userAccount.isEmpty()
                && params.timeout > 0;
        final RiskInfo info = valid ? new RiskInfo(RESULT_OK, UUID.randomUUID().toString())
                : new RiskInfo(RESULT_REFUSED, null);
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callBack.onFinish(info);
                }
            });
        }
        return valid ? 0 : -1;
    }
}
