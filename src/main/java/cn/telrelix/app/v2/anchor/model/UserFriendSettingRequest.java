/*
 * Holds the alias to send; setAlias stores it as given, null or empty included.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * Body of friendStting: the remark name.
 */
public class UserFriendSettingRequest {
    private String alias;

    public UserFriendSettingRequest() {
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
