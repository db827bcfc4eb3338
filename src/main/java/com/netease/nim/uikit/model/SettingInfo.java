package com.netease.nim.uikit.model;

/**
 * One row of the chat settings: id picks the action, name and rightContent are shown, isSelect rows
 * show a switch set by selectStatus (1 on), isShowLine draws a line under the row.
 */
public class SettingInfo {
    public int id;
    public String name;
    public String rightContent;
    public boolean isSelect;
    public boolean isShowLine;
    public int selectStatus;
}
