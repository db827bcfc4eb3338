/*
 * Public-field card action: numeric id, icon resource id and label.
 */
package cn.telrelix.app.v2.module.live.model;

/**
 * An action of a member card.
 */
public class RulesInfo {
    public int id;
    public int res; // icon
    public String name;

    public RulesInfo() {
    }
}
