/*
 * Public-field holder with no logic; gift income arrives as a String, while the visitor count is
 * an int.
 */
package cn.telrelix.app.v2.module.live.model;

import cn.telrelix.app.v2.model.UserInfo;

import java.util.List;

/**
 * Summary of a closed room session.
 */
public class CloseRoomInfo {
    public int online; // visitors
    public String gift; // gift income
    public long duration; // ms
    public List<UserInfo> list; // top visitors

    public CloseRoomInfo() {
    }
}
