/*
 * Holds the current room, user, anchor, nickname, avatar, microphone and speaker values in static
 * fields, so the whole process shares one set; AvChatRoom reads the room id and profile values
 * from here at the moment each request runs, so they must be set before that request is made.
 */
package com.melnonex.avsdk;

public class AVChatInfo {

    private static String roomId;            // 房间ID
    private static String userId;            // 当前登录用户ID
    private static String anchorId;          // 主播ID
    private static String nickName;            // 当前聊天室用户nick
    private static String avatar;            // 当前聊天室用户avatar
    private static boolean micEnabled; // 开关
    private static boolean speakerOn;  // 喇叭开关


    /**
     * getNick/setNick and getnickName/setnickName read and write the same nickName field, so
     * either pair sees the other's value.
     */
    public static String getNick() {
        return nickName;
    }

    public static void setNick(String nickName) {
        AVChatInfo.nickName = nickName;
    }

    public static boolean isSpeakerOn() {
        return speakerOn;
    }

    public static void setSpeakerOn(boolean speakerOn) {
        AVChatInfo.speakerOn = speakerOn;
    }

    public static String getAnchorId() {
        return anchorId;
    }

    public static String getAvatar() {
        return avatar;
    }

    public static void setAvatar(String avatar) {
        AVChatInfo.avatar = avatar;
    }

    public static String getnickName() {
        return nickName;
    }

    public static void setnickName(String nickName) {
        AVChatInfo.nickName = nickName;
    }

    public static void setAnchorId(String anchorId) {
        AVChatInfo.anchorId = anchorId;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        AVChatInfo.userId = userId;
    }

    /**
     * Like speakerOn, this starts as false until a setter is called.
     */
    public static boolean isMicEnabled() {
        return micEnabled;
    }

    public static void setMicEnabled(boolean micEnabled) {
        AVChatInfo.micEnabled = micEnabled;
    }

    public static String getRoomId() {
        return roomId;
    }

    public static void setRoomId(String roomId) {
        AVChatInfo.roomId = roomId;
    }
}
