/*
 * One page of received friend applications; content has no setter, so it stays null unless filled
 * by reflection.
 */
package cn.telrelix.app.v2.anchor.model;

import java.util.List;

/**
 * A page of friend applications sent to the user.
 */
public class AddFriendModel {
    private List<ApplyToMeInfo> content;

    public AddFriendModel() {
    }

    public List<ApplyToMeInfo> getContent() {
        return content;
    }
}
