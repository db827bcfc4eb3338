/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.server.NimServer;

/** P2P messages and custom notifications of the logged-in account. */
public class MsgService {
    /** Passed to setChattingAccount when no conversation is open. */
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // The resend flag is ignored here, unlike the NIM SDK, where true marks a resend.
        return NimServer.get().sendMessage(message);
    }

    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        // Notify is ignored here, while the NIM SDK uses it to decide whether observers hear of
        // the saved message.
        return NimServer.get().saveLocal(message, null);
    }

    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        return NimServer.get().saveLocal(message, fromAccount);
    }

    public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        return NimServer.get().lastMessage(account, sessionType);
    }

    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        NimServer.get().clearHistory(account, sessionType);
    }

    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return NimServer.get().recentContact(contactId, sessionType);
    }

    /** Names the conversation on screen; no unread counts are kept here, so it changes nothing. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
    }

    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        return NimServer.get().sendCustomNotification(notification);
    }
}
