/*
 * Public-field rank row; the amount in value is a String, not a number.
 */
package cn.telrelix.app.v2.module.live.model;

import cn.telrelix.app.v2.model.UserInfo;

/**
 * A row of a rank list: the user and the amount.
 */
public class RoomAndUserRankBean {
    public UserInfo userInfo;
    public String value;

    public RoomAndUserRankBean() {
    }
}
