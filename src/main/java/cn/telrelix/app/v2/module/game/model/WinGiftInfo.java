/*
 * Serializable prize entry: a type string and, for gift prizes, the GiftInfo held in goodsInfo.
 */
package cn.telrelix.app.v2.module.game.model;

import cn.telrelix.app.v2.model.GiftInfo;

import java.io.Serializable;

/**
 * A prize of a prize item: type "gift" (goodsInfo) or coins.
 */
public class WinGiftInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String type;
    public GiftInfo goodsInfo;

    public WinGiftInfo() {
    }
}
