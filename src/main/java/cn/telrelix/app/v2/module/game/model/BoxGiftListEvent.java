/*
 * Event holder of the gifts won and the game scene, kept as a plain string.
 */
package cn.telrelix.app.v2.module.game.model;

import cn.telrelix.app.v2.model.GiftInfo;

import java.util.List;

/**
 * Posted with the gifts a box or egg game gave.
 */
public class BoxGiftListEvent {
    public List<GiftInfo> goodsInfo;
    public String gameSceneType;

    public BoxGiftListEvent() {
    }
}
