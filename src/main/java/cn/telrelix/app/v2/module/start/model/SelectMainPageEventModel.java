/*
 * Marker event with no data; subscribers react to its type alone.
 */
package cn.telrelix.app.v2.module.start.model;

/**
 * Posted to switch the main screen to the message tab.
 */
public class SelectMainPageEventModel {

    public SelectMainPageEventModel() {
    }
}
