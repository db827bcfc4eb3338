/*
 * Carries the picked item as posted on the bus; in the backpack tab it holds a BagGiftInfo.
 */
package cn.telrelix.app.v2.module.message.gift.optimize;

import com.lang.common.model.KeyBoardInfo;

/**
 * Bus event of the gift pages: the gift or backpack item the user picked.
 */
public class GiftWrapper {
    public KeyBoardInfo keyBoardInfo;

    public GiftWrapper(KeyBoardInfo keyBoardInfo) {
        this.keyBoardInfo = keyBoardInfo;
    }
}
