/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.server.NimServer;

/** Registers (true) or removes (false) observers of custom notifications sent to this client. */
public class MsgServiceObserve {
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        NimServer.get().observeCustomNotifications(observer, register);
    }
}
