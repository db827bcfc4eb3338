/*
 * A single field holding how many plays the user has left.
 */
package cn.telrelix.app.v2.module.game.model;

/**
 * Plays left.
 */
public class PlayCountInfo {
    public int playCount;

    public PlayCountInfo() {
    }
}
