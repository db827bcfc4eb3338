/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.server.NimServer;

import java.util.List;
import java.util.Map;

/** Chat rooms, acting as the logged-in account: entering and leaving, members and roles, queue, messages. */
public class ChatRoomService {
    private static String me() {
        return NimServer.get().account();
    }

    /** Entry is done at once, so the retry count is not needed. */
    public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        return NimServer.get().enterRoom(me(), data);
    }

    public void exitChatRoom(String roomId) {
        NimServer.get().exitRoom(me(), roomId);
    }

    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        return NimServer.get().roomInfo(roomId);
    }

    public InvocationFuture<Void> updateRoomInfo(String roomId, ChatRoomUpdateInfo updateInfo, boolean needNotify,
                                                 Map<String, Object> notifyExtension) {
        // The notify extension is dropped here, while the NIM SDK puts it into the room-info
        // update notification.
        return NimServer.get().updateRoomInfo(me(), roomId, updateInfo, needNotify);
    }

    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType queryType,
                                                                   long time, int limit) {
        return NimServer.get().members(roomId, queryType, time, limit);
    }

    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        return NimServer.get().membersByIds(roomId, accounts);
    }

    public InvocationFuture<ChatRoomMember> markChatRoomManager(boolean isAdd, MemberOption option) {
        return NimServer.get().markManager(me(), isAdd, option);
    }

    public InvocationFuture<ChatRoomMember> markNormalMember(boolean isAdd, MemberOption option) {
        return NimServer.get().markNormal(me(), isAdd, option);
    }

    public InvocationFuture<ChatRoomMember> markChatRoomMutedList(boolean isAdd, MemberOption option) {
        return NimServer.get().markMuted(me(), isAdd, option);
    }

    public InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension) {
        // The notify extension is dropped here, while the NIM SDK puts it into the kick
        // notification.
        return NimServer.get().kick(me(), roomId, account);
    }

    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        // The resend flag is ignored here, unlike the NIM SDK, where true marks a resend of a
        // message already sent.
        return NimServer.get().sendRoomMessage(me(), message);
    }

    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryEx(String roomId, long startTime, int limit,
                                                                         QueryDirectionEnum direction) {
        return NimServer.get().history(roomId, startTime, limit, direction);
    }

    public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        return NimServer.get().fetchQueue(roomId);
    }

    /** A plain queue update; the element stays when this account leaves. */
    public InvocationFuture<Void> updateQueue(String roomId, String key, String value) {
        return NimServer.get().updateQueue(me(), roomId, key, value, false);
    }

    /** isTransient: the element is removed when this account leaves the room. */
    public InvocationFuture<Void> updateQueueEx(String roomId, String key, String value, boolean isTransient) {
        return NimServer.get().updateQueue(me(), roomId, key, value, isTransient);
    }

    public InvocationFuture<Void> dropQueue(String roomId) {
        return NimServer.get().dropQueue(me(), roomId);
    }
}
