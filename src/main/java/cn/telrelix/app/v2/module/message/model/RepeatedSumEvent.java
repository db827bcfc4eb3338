/*
 * Holds its gift in a public field set by the constructor; nothing else is stored.
 */
package cn.telrelix.app.v2.module.message.model;

import cn.telrelix.app.v2.model.GiftInfo;

/**
 * Posted with the gift whose combo total changed.
 */
public class RepeatedSumEvent {
    public GiftInfo giftInfo;

    public RepeatedSumEvent(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }
}
