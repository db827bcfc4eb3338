/*
 * Pairs a UserInfo in first with a double amount in second; the class offers getters only and no
 * setters.
 */
package cn.telrelix.app.v2.module.live.model;

import cn.telrelix.app.v2.model.UserInfo;

/**
 * A room member with the coins they spent.
 */
public class ChatUserInfoModel {
    private UserInfo first;
    private double second;

    public ChatUserInfoModel() {
    }

    public UserInfo getFirst() {
        return first;
    }

    public double getSecond() {
        return second;
    }
}
