/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.mixpush.model;

import java.io.Serializable;

/** A phone vendor's push token; no vendor push runs in this process, so none is ever handed out. */
public class MixPushToken implements Serializable {
}
