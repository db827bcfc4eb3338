package com.netease.nim.uikit.model;

/**
 * A friend group: its id and name.
 */
public class GroupingListModel {
    public String id;
    public String name;
}
