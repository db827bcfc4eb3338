/*
 * Event holder wrapping the PushInfo that carried a game result.
 */
package cn.telrelix.app.v2.module.game.model;

import cn.telrelix.app.v2.module.message.model.PushInfo;

/**
 * Posted with a pushed game result.
 */
public class GameResultEvent {
    public PushInfo pushInfo;

    public GameResultEvent() {
    }
}
