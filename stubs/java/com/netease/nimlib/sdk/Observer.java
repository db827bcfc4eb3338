/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives the events the app observes (chat-room messages, kick-outs, custom notifications). */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
