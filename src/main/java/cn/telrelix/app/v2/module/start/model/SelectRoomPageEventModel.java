/*
 * Carries no data; receivers act on the event type alone.
 */
package cn.telrelix.app.v2.module.start.model;

/**
 * Posted to switch the main screen to the room list.
 */
public class SelectRoomPageEventModel {

    public SelectRoomPageEventModel() {
    }
}
