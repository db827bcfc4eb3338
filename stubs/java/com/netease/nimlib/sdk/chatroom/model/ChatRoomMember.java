/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.chatroom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A snapshot of a chat-room member. The app stores it as JSON inside queue values (Gson reads the field names)
 * and passes it in bundles both as Serializable and as Parcelable.
 */
public class ChatRoomMember implements Serializable, Parcelable {
    private String account;
    private String nick;
    private String avatar;
    private Map<String, Object> extension;
    private MemberType memberType;
    private boolean muted;
    private boolean online;

    public ChatRoomMember(String account, String nick, String avatar, Map<String, Object> extension,
                          MemberType memberType, boolean muted, boolean online) {
        this.account = account;
        this.nick = nick;
        this.avatar = avatar;
        this.extension = extension;
        this.memberType = memberType;
        this.muted = muted;
        this.online = online;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public MemberType getMemberType() {
        return memberType;
    }

    public void setMemberType(MemberType memberType) {
        this.memberType = memberType;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isOnline() {
        return online;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeMap(extension);
        dest.writeString(memberType == null ? null : memberType.name());
        dest.writeInt(muted ? 1 : 0);
        dest.writeInt(online ? 1 : 0);
    }

    public static final Creator<ChatRoomMember> CREATOR = new Creator<ChatRoomMember>() {
        @Override
        @SuppressWarnings("unchecked")
        public ChatRoomMember createFromParcel(Parcel in) {
            String account = in.readString();
            String nick = in.readString();
            String avatar = in.readString();
            Map<String, Object> extension = in.readHashMap(ChatRoomMember.class.getClassLoader());
            String type = in.readString();
            return new ChatRoomMember(account, nick, avatar, extension == null ? null : new HashMap<>(extension),
                    type == null ? null : MemberType.valueOf(type), in.readInt() == 1, in.readInt() == 1);
        }

        @Override
        public ChatRoomMember[] newArray(int size) {
            return new ChatRoomMember[size];
        }
    };
}
