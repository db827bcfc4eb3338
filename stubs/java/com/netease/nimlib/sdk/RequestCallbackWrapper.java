/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk;

/** Folds the three outcomes of a call into one: code 200 on success, the failure code, or an exception. */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public static final int SUCCESS = 200;
    public static final int EXCEPTION = 1000;

    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(SUCCESS, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(EXCEPTION, null, exception);
    }
}
