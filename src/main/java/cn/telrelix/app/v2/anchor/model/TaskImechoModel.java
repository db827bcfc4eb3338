/*
 * Read-only record of a user waiting for a reply: id, nickname, avatar, creation date as text, the
 * paid, followed and friend flags, and level. No setter or constructor fills the fields, so
 * outside reflection they keep their defaults of 0, null and false.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * A user waiting for the anchor's reply (getTaskImecho).
 */
public class TaskImechoModel {
    private long userid;
    private String nickname;
    private String headerImg;
    private String createdDate;
    private boolean payed;
    private boolean followed;
    private boolean friend;
    private int userLevel;

    public TaskImechoModel() {
    }

    public long getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public boolean isPayed() {
        return payed;
    }

    public boolean getFollowed() {
        return followed;
    }

    public boolean getFriend() {
        return friend;
    }

    public int getUserLevel() {
        return userLevel;
    }
}
