/*
 * Describes one mic slot of a room: its index, the chat room member on it, a status code, a reason
 * code, a serial number and a gift count. getKey turns the index into the chat room queue key.
 * Equality and hashing use the index alone, so two infos for the same slot match whatever their
 * other fields hold.
 */
package com.melnonex.avsdk;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.io.Serializable;

public class LinkWheatInfo implements Serializable {
    /**
     * isActive treats NORMAL, ON_MIC, CLOSED and KICKED as active, and the other four statuses as
     * not active.
     */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_APPLYING = 1;

    public static final int STATUS_NORMAL = 2;

    public static final int STATUS_ON_MIC = 5;
    public static final int STATUS_REJECTED = 3;

    public static final int STATUS_CANCELLED = 4;

    public static final int STATUS_CLOSED = 6;

    public static final int STATUS_KICKED = 7;


    private static final String STATUS_KEY = "status";
    private static final String MEMBER_KEY = "member";
    private static final String INDEX_KEY = "index";
    private static final String REASON_KEY = "reason";
    public static final String QUEUE_PREFIX = "queue_";

    /**
     * Reason codes stored in the reason field; the field's default of -1 lies outside this set.
     */
    public interface Reason {
        int REASON_NONE = 0;
        int REASON_1 = 1;

        int REASON_2 = 2;

        int REASON_3 = 3;

        int REASON_4 = 4;

        int REASON_5 = 5;

        int REASON_6 = 6;

        int REASON_7 = 7;

        int REASON_8 = 8;
    }

    /**
     * 状态
     */
    private int status = STATUS_IDLE;

    public int serial;

    private String giftCount;

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public ChatRoomMember getChatRoomMember() {
        return chatRoomMember;
    }

    public void setChatRoomMember(ChatRoomMember chatRoomMember) {
        this.chatRoomMember = chatRoomMember;
    }

    public ChatRoomMember chatRoomMember;

    public LinkWheatInfo() {
    }

    /**
     * Sets every field except serial and giftCount. The no-argument constructor instead leaves
     * index and reason at -1 and status at STATUS_IDLE.
     */
    public LinkWheatInfo(int index, ChatRoomMember member, int status, int reason) {
        this.chatRoomMember = member;
        this.status = status;
        this.index = index;
        this.reason = reason;
    }

    /**
     * 麦位
     */
    private int index = -1;
    /**
     * 原因
     */
    private int reason = -1;

    public int getIndex() {
        return index;
    }

    /**
     * If the index was never set, this yields the key for index -1.
     */
    public String getKey() {
        return queueKey(index);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    /**
     * Plain string concatenation, so any int works, negatives included.
     */
    public static String queueKey(int index) {
        return QUEUE_PREFIX + index;
    }

    /**
     * 是否是可用
     *
     * @param info 麦位
     * @return 可用
     */
    public static boolean isActive(LinkWheatInfo info) {
        // A null info counts as inactive rather than throwing.
        return info != null && (info.getStatus() == STATUS_NORMAL || info.getStatus() == STATUS_ON_MIC || info.getStatus() == STATUS_CLOSED || info.getStatus() == STATUS_KICKED);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        LinkWheatInfo that = (LinkWheatInfo) o;

        // Only the index is compared, so infos for the same slot are equal even when their members
        // or statuses differ. Keep hashCode in step if this changes.
        return index == that.index;
    }

    @Override
    public int hashCode() {
        // Returning the index keeps the hash consistent with equals.
        return index;
    }

}
