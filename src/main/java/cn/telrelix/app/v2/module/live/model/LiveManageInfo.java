/*
 * Public-field menu entry: numeric id, icon resource id and label.
 */
package cn.telrelix.app.v2.module.live.model;

/**
 * An entry of the room manage menu.
 */
public class LiveManageInfo {
    public int id;
    public int res; // icon
    public String name;

    public LiveManageInfo() {
    }
}
