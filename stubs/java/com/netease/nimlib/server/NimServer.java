/*
 * Stand-in for NetEase's IM servers behind the NIM SDK (com.netease.nimlib), which can't be had: one in-process
 * object holding accounts, P2P sessions, chat rooms (members and roles, mic queue, history), AV channels, and
 * the observers this client registered. No networking. The SDK stand-in classes call it as the logged-in
 * account; a test may call it as any other account (enter a room, send, update the queue...) to play the
 * other side, and this client's observers get what the real service would push to it. Events and callbacks
 * are handed over on the main thread.
 */
package com.netease.nimlib.server;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.Entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NimServer {
    public static final int OK = 200;
    /** Wrong token for the account. */
    public static final int BAD_TOKEN = 302;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int BAD_PARAM = 414;
    public static final int ALREADY_EXISTS = 417;
    /** The call needs a logged-in account (or membership of the room) and has none. */
    public static final int NOT_LOGGED_IN = 1000;
    public static final int ROOM_MUTED = 13004;

    private static final NimServer INSTANCE = new NimServer();
    private static Handler mainHandler;

    public static NimServer get() {
        return INSTANCE;
    }

    /** Runs r on the main thread, after what is already queued there. */
    public static void post(Runnable r) {
        synchronized (NimServer.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(r);
    }

    private static final class Member {
        final String account;
        String nick;
        String avatar;
        Map<String, Object> extension;
        MemberType type;
        boolean muted;
        boolean online;
        long enterTime;

        Member(String account, MemberType type) {
            this.account = account;
            this.type = type;
        }

        boolean isFixed() {
            return type == MemberType.CREATOR || type == MemberType.ADMIN || type == MemberType.NORMAL
                    || type == MemberType.LIMITED;
        }

        ChatRoomMember snapshot() {
            return new ChatRoomMember(account, nick, avatar, extension == null ? null : new HashMap<>(extension),
                    type, muted, online);
        }
    }

    private static final class Room {
        final String id;
        final String creator;
        String name;
        String announcement;
        Map<String, Object> extension;
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
        final LinkedHashMap<String, String> queue = new LinkedHashMap<>();
        /** Queue keys written as transient, with the account that wrote them; they go when it leaves. */
        final Map<String, String> transientOwners = new HashMap<>();
        final List<ChatRoomMessage> history = new ArrayList<>();

        Room(String id, String creator) {
            this.id = id;
            this.creator = creator;
            this.name = id;
        }

        boolean isOnline(String account) {
            Member m = account == null ? null : members.get(account);
            return m != null && m.online;
        }

        boolean canManage(String account) {
            Member m = members.get(account);
            return m != null && (m.type == MemberType.CREATOR || m.type == MemberType.ADMIN);
        }

        ChatRoomInfo info() {
            return new ChatRoomInfo(announcement, creator);
        }
    }

    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<UserInfoFieldEnum, Object>> profiles = new HashMap<>();
    /** P2P history per owner account, then per session ("type/contact"). */
    private final Map<String, LinkedHashMap<String, List<IMMessage>>> sessions = new HashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, Set<String>> avChannels = new HashMap<>();
    private long nextAvChatId = 1;

    /** The account logged in on this client, or null. */
    private String account;
    private final List<Observer<List<ChatRoomMessage>>> roomMessageObservers = new ArrayList<>();
    private final List<Observer<ChatRoomKickOutEvent>> kickOutObservers = new ArrayList<>();
    private final List<Observer<CustomNotification>> customNotificationObservers = new ArrayList<>();

    private NimServer() {
    }

    // ---- accounts ----

    public synchronized String account() {
        return account;
    }

    /** The first login of an account registers its token; later logins must bring the same token. */
    public synchronized NimFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            return NimFuture.failed(BAD_PARAM);
        }
        String known = tokens.get(info.getAccount());
        if (known != null && !known.equals(info.getToken())) {
            return NimFuture.failed(BAD_TOKEN);
        }
        // Any new account is accepted and its token kept, while the NIM service refuses a login
        // for an account not first created through its server API.
        tokens.put(info.getAccount(), info.getToken());
        if (account != null && !account.equals(info.getAccount())) {
            logout();
        }
        account = info.getAccount();
        return NimFuture.success(info);
    }

    /** Logging out also leaves every room this client is in. */
    public synchronized void logout() {
        if (account == null) {
            return;
        }
        for (Room room : new ArrayList<>(rooms.values())) {
            if (room.isOnline(account)) {
                exitRoom(account, room.id);
            }
        }
        account = null;
    }

    public synchronized NimFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, ?> fields) {
        if (account == null) {
            return NimFuture.failed(NOT_LOGGED_IN);
        }
        Map<UserInfoFieldEnum, Object> profile = profiles.get(account);
        if (profile == null) {
            profile = new HashMap<>();
            profiles.put(account, profile);
        }
        profile.putAll(fields);
        return NimFuture.success(null);
    }

    public synchronized NimUserInfo userInfo(String who) {
        Map<UserInfoFieldEnum, Object> profile = who == null ? null : profiles.get(who);
        if (profile == null) {
            return null;
        }
        Object name = profile.get(UserInfoFieldEnum.Name);
        Object avatar = profile.get(UserInfoFieldEnum.AVATAR);
        return new NimUserInfo(name == null ? null : name.toString(), avatar == null ? null : avatar.toString());
    }

    // ---- P2P messages ----

    private List<IMMessage> session(String owner, String contact, SessionTypeEnum type, boolean create) {
        LinkedHashMap<String, List<IMMessage>> mine = sessions.get(owner);
        if (mine == null) {
            if (!create) {
                return null;
            }
            mine = new LinkedHashMap<>();
            sessions.put(owner, mine);
        }
        String key = type + "/" + contact;
        List<IMMessage> list = mine.get(key);
        if (list == null && create) {
            list = new ArrayList<>();
            mine.put(key, list);
        }
        return list;
    }

    /** Sends as the logged-in account: kept in the sender's history and, for P2P, in the receiver's. */
    public synchronized NimFuture<Void> sendMessage(IMMessage message) {
        if (account == null) {
            message.setStatus(MsgStatusEnum.fail);
            return NimFuture.failed(NOT_LOGGED_IN);
        }
        if (isEmpty(message.getSessionId())) {
            message.setStatus(MsgStatusEnum.fail);
            return NimFuture.failed(BAD_PARAM);
        }
        message.setFromAccount(account);
        message.setTime(System.currentTimeMillis());
        message.setStatus(MsgStatusEnum.success);
        session(account, message.getSessionId(), message.getSessionType(), true).add(message);
        if (message.getSessionType() == SessionTypeEnum.P2P && !account.equals(message.getSessionId())) {
            // The receiver's history gets the very same object and no observer hears of it, so a
            // client logged in as the receiver is pushed nothing, unlike the NIM service, which
            // hands it to incoming-message observers.
            session(message.getSessionId(), account, SessionTypeEnum.P2P, true).add(message);
        }
        return NimFuture.success(null);
    }

    /** Keeps a message in the logged-in account's own history only; fromAccount null means the account itself. */
    public synchronized NimFuture<Void> saveLocal(IMMessage message, String fromAccount) {
        if (account == null) {
            return NimFuture.failed(NOT_LOGGED_IN);
        }
        message.setFromAccount(fromAccount == null ? account : fromAccount);
        message.setTime(System.currentTimeMillis());
        // No observer is told, while the SDK's saveMessageToLocal can notify observers when asked.
        session(account, message.getSessionId(), message.getSessionType(), true).add(message);
        return NimFuture.success(null);
    }

    public synchronized IMMessage lastMessage(String contact, SessionTypeEnum type) {
        List<IMMessage> list = account == null ? null : session(account, contact, type, false);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public synchronized void clearHistory(String contact, SessionTypeEnum type) {
        List<IMMessage> list = account == null ? null : session(account, contact, type, false);
        if (list != null) {
            list.clear();
        }
    }

    public synchronized RecentContact recentContact(String contact, SessionTypeEnum type) {
        return account == null || session(account, contact, type, false) == null
                ? null : new RecentContact(contact, type);
    }

    /** Sends a custom notification as the logged-in account; it reaches this client when addressed to it. */
    public synchronized NimFuture<Void> sendCustomNotification(final CustomNotification notification) {
        if (account == null) {
            return NimFuture.failed(NOT_LOGGED_IN);
        }
        if (isEmpty(notification.getSessionId())) {
            return NimFuture.failed(BAD_PARAM);
        }
        if (isEmpty(notification.getFromAccount())) {
            notification.setFromAccount(account);
        }
        deliverNotification(notification);
        return NimFuture.success(null);
    }

    /** Delivers a custom notification from any account; this client gets it when it is the addressee. */
    public synchronized void deliverNotification(final CustomNotification notification) {
        // A notification reaches this client only if it is logged in as the addressee at that
        // moment, and is otherwise lost; the session type plays no part. The NIM service can hold
        // one for an offline addressee when sendToOnlineUserOnly is false, and it sends team
        // notifications to the team's members.
        if (account != null && account.equals(notification.getSessionId())) {
            for (final Observer<CustomNotification> o : new ArrayList<>(customNotificationObservers)) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        o.onEvent(notification);
                    }
                });
            }
        }
    }

    // ---- observers of this client ----

    private static <T> void observe(List<T> list, T observer, boolean register) {
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    public synchronized void observeRoomMessages(Observer<List<ChatRoomMessage>> observer, boolean register) {
        observe(roomMessageObservers, observer, register);
    }

    public synchronized void observeKickOut(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        observe(kickOutObservers, observer, register);
    }

    public synchronized void observeCustomNotifications(Observer<CustomNotification> observer, boolean register) {
        observe(customNotificationObservers, observer, register);
    }

    // ---- chat rooms ----

    /**
     * Enters a room as the given account. A room id never seen before opens that room with the account as
     * its creator. Everyone online, the entrant too, gets a member-in notification.
     */
    public synchronized NimFuture<EnterChatRoomResultData> enterRoom(String who, EnterChatRoomData data) {
        if (who == null) {
            return NimFuture.exception(
                    new IllegalStateException("can not enter chatroom by IM mode, because im not logined"));
        }
        if (data == null || isEmpty(data.getRoomId())) {
            return NimFuture.failed(BAD_PARAM);
        }
        Room room = rooms.get(data.getRoomId());
        // The NIM service instead fails entry into a room not created through its server API.
        if (room == null) {
            room = new Room(data.getRoomId(), who);
            rooms.put(room.id, room);
        }
        Member m = room.members.get(who);
        if (m == null) {
            m = new Member(who, who.equals(room.creator) ? MemberType.CREATOR : MemberType.GUEST);
            room.members.put(who, m);
        }
        m.nick = data.getNick();
        m.avatar = data.getAvatar();
        m.extension = data.getExtension() == null ? null : new HashMap<>(data.getExtension());
        m.online = true;
        m.enterTime = System.currentTimeMillis();
        notifyRoom(room, NotificationType.ChatRoomMemberIn, who, Collections.singletonList(who));
        return NimFuture.success(new EnterChatRoomResultData(room.id, m.snapshot(), room.info()));
    }

    /** Leaves a room: guests are forgotten, fixed members go offline; the others get a member-exit notification. */
    public synchronized void exitRoom(String who, String roomId) {
        Room room = rooms.get(roomId);
        if (room == null || !room.isOnline(who)) {
            return;
        }
        leave(room, who);
        notifyRoom(room, NotificationType.ChatRoomMemberExit, who, Collections.singletonList(who));
    }

    private void leave(Room room, String who) {
        Member m = room.members.get(who);
        m.online = false;
        if (!m.isFixed()) {
            room.members.remove(who);
        }
        boolean cleared = false;
        for (Iterator<Map.Entry<String, String>> it = room.transientOwners.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> e = it.next();
            if (e.getValue().equals(who)) {
                room.queue.remove(e.getKey());
                it.remove();
                cleared = true;
            }
        }
        if (cleared) {
            // This notice names only the leaver; the NIM service's batch-change notice carries the
            // keys and values it cleared.
            notifyRoom(room, NotificationType.ChatRoomQueueBatchChange, who, Collections.singletonList(who));
        }
    }

    public synchronized NimFuture<ChatRoomInfo> roomInfo(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? NimFuture.<ChatRoomInfo>failed(NOT_FOUND) : NimFuture.success(room.info());
    }

    /**
     * NORMAL lists the fixed members (creator, managers, normal and limited members, online or not); GUEST
     * lists the guests online. time 0 starts from now, otherwise from members who entered before it.
     */
    public synchronized NimFuture<List<ChatRoomMember>> members(String roomId, MemberQueryType type, long time,
                                                                int limit) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        List<ChatRoomMember> result = new ArrayList<>();
        for (Member m : room.members.values()) {
            // Any type other than NORMAL lists online guests; the SDK's ONLINE_NORMAL instead asks
            // for fixed members who are online.
            boolean wanted = type == MemberQueryType.NORMAL ? m.isFixed() : !m.isFixed() && m.online;
            if (wanted && (time <= 0 || m.enterTime < time) && result.size() < limit) {
                result.add(m.snapshot());
            }
        }
        return NimFuture.success(result);
    }

    public synchronized NimFuture<List<ChatRoomMember>> membersByIds(String roomId, List<String> accounts) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        List<ChatRoomMember> result = new ArrayList<>();
        for (String a : accounts) {
            Member m = room.members.get(a);
            if (m != null) {
                result.add(m.snapshot());
            }
        }
        return NimFuture.success(result);
    }

    /**
     * Adds or replaces a queue element. A transient element is removed when the account that wrote it leaves.
     * Everyone online gets a queue-change notification (OFFER, content = value).
     */
    public synchronized NimFuture<Void> updateQueue(String who, String roomId, String key, String value,
                                                    boolean isTransient) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        if (!room.isOnline(who)) {
            return NimFuture.failed(NOT_LOGGED_IN);
        }
        if (isEmpty(key)) {
            return NimFuture.failed(BAD_PARAM);
        }
        room.queue.put(key, value);
        if (isTransient) {
            room.transientOwners.put(key, who);
        } else {
            room.transientOwners.remove(key);
        }
        deliver(room, notification(room,
                new ChatRoomQueueChangeAttachment(who, ChatRoomQueueChangeType.OFFER, value), who), true);
        return NimFuture.success(null);
    }

    public synchronized NimFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        List<Entry<String, String>> result = new ArrayList<>();
        for (Map.Entry<String, String> e : room.queue.entrySet()) {
            result.add(new Entry<>(e.getKey(), e.getValue()));
        }
        return NimFuture.success(result);
    }

    /** Empties the queue; everyone online gets a queue-change notification (DROP). */
    public synchronized NimFuture<Void> dropQueue(String who, String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        if (!room.isOnline(who)) {
            return NimFuture.failed(NOT_LOGGED_IN);
        }
        room.queue.clear();
        room.transientOwners.clear();
        deliver(room, notification(room,
                new ChatRoomQueueChangeAttachment(who, ChatRoomQueueChangeType.DROP, null), who), true);
        return NimFuture.success(null);
    }

    /** Only the creator names or removes managers; a removed manager becomes a guest again. */
    public synchronized NimFuture<ChatRoomMember> markManager(String who, boolean isAdd, MemberOption option) {
        Room room = rooms.get(option.getRoomId());
        if (room == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        Member m = room.members.get(option.getAccount());
        if (m == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        if (!room.creator.equals(who) || m.type == MemberType.CREATOR) {
            return NimFuture.failed(FORBIDDEN);
        }
        m.type = isAdd ? MemberType.ADMIN : MemberType.GUEST;
        notifyRoom(room, isAdd ? NotificationType.ChatRoomManagerAdd : NotificationType.ChatRoomManagerRemove, who,
                Collections.singletonList(m.account));
        return NimFuture.success(m.snapshot());
    }

    /** Makes a member a fixed normal member (isAdd) or a guest again; the creator and managers may do this. */
    public synchronized NimFuture<ChatRoomMember> markNormal(String who, boolean isAdd, MemberOption option) {
        Room room = rooms.get(option.getRoomId());
        if (room == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        Member m = room.members.get(option.getAccount());
        if (m == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        if (!room.canManage(who) || m.type == MemberType.CREATOR || m.type == MemberType.ADMIN) {
            return NimFuture.failed(FORBIDDEN);
        }
        // No notification goes out here, while the NIM service announces this with
        // ChatRoomCommonAdd or ChatRoomCommonRemove, kinds that NotificationType in this stub
        // lacks.
        m.type = isAdd ? MemberType.NORMAL : MemberType.GUEST;
        return NimFuture.success(m.snapshot());
    }

    /** Mutes or unmutes a member; the creator and managers may do this, not to the creator. */
    public synchronized NimFuture<ChatRoomMember> markMuted(String who, boolean isAdd, MemberOption option) {
        Room room = rooms.get(option.getRoomId());
        if (room == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        Member m = room.members.get(option.getAccount());
        if (m == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        if (!room.canManage(who) || m.type == MemberType.CREATOR) {
            return NimFuture.failed(FORBIDDEN);
        }
        m.muted = isAdd;
        notifyRoom(room, isAdd ? NotificationType.ChatRoomMemberMuteAdd : NotificationType.ChatRoomMemberMuteRemove,
                who, Collections.singletonList(m.account));
        return NimFuture.success(m.snapshot());
    }

    /** Puts a member out of the room; the others get a kicked notification, the member a kick-out event. */
    public synchronized NimFuture<Void> kick(String who, String roomId, final String target) {
        final Room room = rooms.get(roomId);
        if (room == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        Member m = room.members.get(target);
        if (m == null || !m.online) {
            return NimFuture.failed(NOT_FOUND);
        }
        if (!room.canManage(who) || m.type == MemberType.CREATOR
                || (m.type == MemberType.ADMIN && !room.creator.equals(who))) {
            return NimFuture.failed(FORBIDDEN);
        }
        leave(room, target);
        notifyRoom(room, NotificationType.ChatRoomMemberKicked, who, Collections.singletonList(target));
        if (target.equals(account)) {
            final ChatRoomKickOutEvent event =
                    new ChatRoomKickOutEvent(room.id, ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER);
            for (final Observer<ChatRoomKickOutEvent> o : new ArrayList<>(kickOutObservers)) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        o.onEvent(event);
                    }
                });
            }
        }
        return NimFuture.success(null);
    }

    /** Sends a message into the room as the given account; the other members online get it. */
    public synchronized NimFuture<Void> sendRoomMessage(String who, ChatRoomMessage message) {
        Room room = rooms.get(message.getSessionId());
        if (room == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        if (!room.isOnline(who)) {
            message.setStatus(MsgStatusEnum.fail);
            return NimFuture.failed(NOT_LOGGED_IN);
        }
        if (room.members.get(who).muted) {
            message.setStatus(MsgStatusEnum.fail);
            return NimFuture.failed(ROOM_MUTED);
        }
        message.setFromAccount(who);
        message.setTime(System.currentTimeMillis());
        message.setStatus(MsgStatusEnum.success);
        room.history.add(message);
        deliver(room, message, false);
        return NimFuture.success(null);
    }

    /** Messages older than startTime, newest first, at most limit. */
    public synchronized NimFuture<List<ChatRoomMessage>> history(String roomId, long startTime, int limit,
                                                                 QueryDirectionEnum direction) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        List<ChatRoomMessage> result = new ArrayList<>();
        for (int i = room.history.size() - 1; i >= 0 && result.size() < limit; i--) {
            ChatRoomMessage m = room.history.get(i);
            if (m.getTime() < startTime) {
                result.add(m);
            }
        }
        return NimFuture.success(result);
    }

    /** The creator and managers may change name, announcement and extension; needNotify tells everyone online. */
    public synchronized NimFuture<Void> updateRoomInfo(String who, String roomId, ChatRoomUpdateInfo info,
                                                       boolean needNotify) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        if (!room.canManage(who)) {
            return NimFuture.failed(FORBIDDEN);
        }
        if (info.getName() != null) {
            room.name = info.getName();
        }
        if (info.getAnnouncement() != null) {
            room.announcement = info.getAnnouncement();
        }
        if (info.getExtension() != null) {
            room.extension = new HashMap<>(info.getExtension());
        }
        if (needNotify) {
            notifyRoom(room, NotificationType.ChatRoomInfoUpdated, who, Collections.<String>emptyList());
        }
        return NimFuture.success(null);
    }

    private void notifyRoom(Room room, NotificationType type, String operator, List<String> targets) {
        deliver(room, notification(room, new ChatRoomNotificationAttachment(type, operator, targets), operator), true);
    }

    private static ChatRoomMessage notification(Room room, MsgAttachment attachment, String operator) {
        ChatRoomMessage message = new ChatRoomMessage(room.id, MsgTypeEnum.notification, attachment);
        message.setFromAccount(operator);
        message.setTime(System.currentTimeMillis());
        message.setStatus(MsgStatusEnum.success);
        return message;
    }

    /** Hands a room message to this client's observers when its account is online in the room. */
    private void deliver(Room room, ChatRoomMessage message, boolean includeSender) {
        if (!room.isOnline(account) || (!includeSender && account.equals(message.getFromAccount()))) {
            return;
        }
        final List<ChatRoomMessage> batch = Collections.singletonList(message);
        for (final Observer<List<ChatRoomMessage>> o : new ArrayList<>(roomMessageObservers)) {
            post(new Runnable() {
                @Override
                public void run() {
                    o.onEvent(batch);
                }
            });
        }
    }

    // ---- AV channels ----

    public synchronized NimFuture<Void> createChannel(String name) {
        if (isEmpty(name)) {
            return NimFuture.failed(BAD_PARAM);
        }
        if (avChannels.containsKey(name)) {
            return NimFuture.failed(ALREADY_EXISTS);
        }
        avChannels.put(name, new HashSet<String>());
        return NimFuture.success(null);
    }

    /** Joins a channel made by createChannel; answers the chat id of the call, or fails with 404. */
    public synchronized NimFuture<Long> joinChannel(String who, String name) {
        if (who == null) {
            return NimFuture.failed(NOT_LOGGED_IN);
        }
        Set<String> joined = avChannels.get(name);
        if (joined == null) {
            return NimFuture.failed(NOT_FOUND);
        }
        joined.add(who);
        return NimFuture.success(nextAvChatId++);
    }

    public synchronized NimFuture<Void> leaveChannel(String who, String name) {
        Set<String> joined = avChannels.get(name);
        if (joined == null || !joined.remove(who)) {
            return NimFuture.failed(NOT_FOUND);
        }
        return NimFuture.success(null);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
