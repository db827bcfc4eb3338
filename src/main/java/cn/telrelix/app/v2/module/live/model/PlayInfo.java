/*
 * Public-field room mode entry: numeric id, icon resource id and label.
 */
package cn.telrelix.app.v2.module.live.model;

/**
 * A room mode of the switch menu.
 */
public class PlayInfo {
    public int id;
    public int res; // icon
    public String name;

    public PlayInfo() {
    }
}
