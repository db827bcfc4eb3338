/*
 * Carries nothing; its arrival, by type, is the whole signal.
 */
package cn.telrelix.app.v2.model;

/**
 * Posted when the main screen may show its start-up dialogs.
 */
public class SplashDialogEvent {

    public SplashDialogEvent() {
    }
}
