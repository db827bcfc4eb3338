/*
 * The outcome travels in a public boolean set by the constructor.
 */
package cn.telrelix.app.v2.module.message.model;

/**
 * Posted when sending a gift failed.
 */
public class RewardFailEvent {
    public boolean sendFail;

    public RewardFailEvent(boolean sendFail) {
        this.sendFail = sendFail;
    }
}
