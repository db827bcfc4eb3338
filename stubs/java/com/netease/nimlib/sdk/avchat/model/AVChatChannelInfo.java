/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.avchat.model;

import java.io.Serializable;

/** Answer of createRoom: the channel now exists (the app passes this on without reading it). */
public class AVChatChannelInfo implements Serializable {
}
