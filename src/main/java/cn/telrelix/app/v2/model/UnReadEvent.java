/*
 * Carries one total as a long; it is 0 until assigned.
 */
package cn.telrelix.app.v2.model;

/**
 * Posted with the total unread message count.
 */
public class UnReadEvent {
    public long unReadCount;

    public UnReadEvent() {
    }
}
