/*
 * No members at all; only instances of the type are passed around.
 */
package cn.telrelix.app.v2.model;

/**
 * Item of the scrolling banner in the user list; the callers read no member.
 */
public class ScrollCommonInfo {

    public ScrollCommonInfo() {
    }
}
