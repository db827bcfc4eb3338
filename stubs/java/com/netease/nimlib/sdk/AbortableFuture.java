/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk;

/** A call that could be cancelled while running; calls here finish at once, so abort always answers false. */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
