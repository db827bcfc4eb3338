/*
 * Event carrying one int index, set by the constructor and read from the public field.
 */
package cn.telrelix.app.v2.module.message.model;

/**
 * Posted when the gift keyboard switches to the bag tab.
 */
public class ChangeBagEvent {
    public int index;

    public ChangeBagEvent(int index) {
        this.index = index;
    }
}
