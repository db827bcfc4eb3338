/*
 * Event object carrying how many coins were spent; subscribers subtract coinCount from the
 * balance.
 */
package cn.telrelix.app.v2.model;

/**
 * Posted after coins were spent in a room, so the gift keyboard lowers the cached balance.
 */
public class EventCoinCount {
    public int coinCount;

    public EventCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }
}
