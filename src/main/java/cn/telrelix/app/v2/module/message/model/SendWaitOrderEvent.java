/*
 * Carries no data; posting it is the whole signal.
 */
package cn.telrelix.app.v2.module.message.model;

/**
 * Posted to open the waiting-users page.
 */
public class SendWaitOrderEvent {

    public SendWaitOrderEvent() {
    }
}
