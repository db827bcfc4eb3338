/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk;

/** Result of a service call; the callback set here gets it on the main thread. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
