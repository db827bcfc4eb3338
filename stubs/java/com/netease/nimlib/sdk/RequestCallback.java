/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk;

/** Outcome of a service call, handed over on the main thread. */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
