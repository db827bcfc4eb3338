package com.netease.nim.uikit.model;

/**
 * Body of a friend setting: the remark name.
 */
public class UserInfoRequestBean {
    private String alias;

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
