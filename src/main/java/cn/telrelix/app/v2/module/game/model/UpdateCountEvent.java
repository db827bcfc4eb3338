/*
 * Event holder naming the bag gift that ran down and how many were used.
 */
package cn.telrelix.app.v2.module.game.model;

import cn.telrelix.app.v2.model.BagGiftInfo;

/**
 * Posted when bag gifts were used up: which and how many.
 */
public class UpdateCountEvent {
    public BagGiftInfo bagGiftInfo;
    public int count;

    public UpdateCountEvent() {
    }
}
