/*
 * Carries one flag, set at construction but public and writable, saying whether notifications are
 * allowed.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * Posted with whether notifications are allowed.
 */
public class NotificationPermissionEvent {
    public boolean notifyEnabled;

    public NotificationPermissionEvent(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }
}
