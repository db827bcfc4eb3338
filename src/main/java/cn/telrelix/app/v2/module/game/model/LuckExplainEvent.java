/*
 * Carries no fields; posting an instance is the whole signal.
 */
package cn.telrelix.app.v2.module.game.model;

/**
 * Posted to show the lucky-gift rules.
 */
public class LuckExplainEvent {

    public LuckExplainEvent() {
    }
}
