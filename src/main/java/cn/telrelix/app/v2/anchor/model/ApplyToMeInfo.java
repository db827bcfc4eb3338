/*
 * Public status and userName fields, both null until assigned.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * A friend application; status "apply" = not answered yet.
 */
public class ApplyToMeInfo {
    public String status;
    public String userName;

    public ApplyToMeInfo() {
    }
}
