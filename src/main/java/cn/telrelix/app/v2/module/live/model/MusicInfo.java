/*
 * Public-field play list row; time is display text, not a number.
 */
package cn.telrelix.app.v2.module.live.model;

/**
 * A song of the play list.
 */
public class MusicInfo {
    public String musicName;
    public String time;
    public String userName;

    public MusicInfo() {
    }
}
