/*
 * An empty marker object; receivers can react only to its type.
 */
package cn.telrelix.app.v2.model;

/**
 * Posted when the first message page should refresh.
 */
public class FirstMessageBean {

    public FirstMessageBean() {
    }
}
