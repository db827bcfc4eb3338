/*
 * Wraps a list of RoomAndUserRankBean rows, read through getContent with no setter.
 */
package cn.telrelix.app.v2.module.live.model;

import java.util.List;

/**
 * A page of a rank list.
 */
public class ChatRoomUserRankBean {
    private List<RoomAndUserRankBean> content;

    public ChatRoomUserRankBean() {
    }

    public List<RoomAndUserRankBean> getContent() {
        return content;
    }
}
