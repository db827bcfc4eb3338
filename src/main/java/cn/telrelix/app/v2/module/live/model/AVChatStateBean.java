/*
 * Holds one int state for an audio channel change in a public field.
 */
package cn.telrelix.app.v2.module.live.model;

/**
 * Audio channel state change, passed in an MVP message.
 */
public class AVChatStateBean {
    public int state;

    public AVChatStateBean() {
    }
}
