/*
 * Public fields of one friend entry. Numbers start at zero and strings at null, and nothing here
 * checks or converts them.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * A friend of the user (getFriendList).
 */
public class FriendModel {
    public long myFriendid;
    public String myFriendNickname;
    public String alias; // remark name
    public String myFriendHeaderImg;
    public String headerImgReal;
    public boolean myFriendIsAnchor;
    public String myFriendOnlineStatus;
    public String myFriendProvince;
    public String myFriendCity;
    public int myFriendStar;
    public int myFriendViplevel;
    public double userLevel;
    public String groupname;

    public FriendModel() {
    }
}
