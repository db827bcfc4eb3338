/*
 * Serializable record of one local song, the name and avatar of the user who added it, and a
 * selection flag. EventMusicBean carries lists of it, so the class and all its fields must stay
 * Serializable for that list to serialize. pId, album, file size and album id have setters but no
 * getters in this class. The other fields go through plain get and set pairs with no checks, so
 * nulls pass through unchanged.
 */
package cn.telrelix.app.v2.module.live.model;

import java.io.Serializable;

/**
 * A song on the device, with who added it.
 */
public class MusicBasicInfo implements Serializable {
    /**
     * Fixed at 1; change it only when a field change would stop older serialized copies from being
     * read.
     */
    private static final long serialVersionUID = 1L;
    private long pId;
    private String musicName;
    private String musicPlayer;
    private String musicAlbum;
    private String musicFilePath;
    private int musicTime; // seconds
    /**
     * musicFileSize and musicAlbumId are boxed Longs and may be null, unlike pId and musicTime,
     * which default to 0.
     */
    private Long musicFileSize;
    private Long musicAlbumId;
    private String musicUser;
    private String musicUserAvatar;
    /**
     * Serialized along with the other fields, so a copy keeps the selection state it had.
     */
    private boolean select;

    public MusicBasicInfo() {
    }

    public void setpId(long pId) {
        this.pId = pId;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicPlayer() {
        return musicPlayer;
    }

    public void setMusicPlayer(String musicPlayer) {
        this.musicPlayer = musicPlayer;
    }

    public void setMusicAlbum(String musicAlbum) {
        this.musicAlbum = musicAlbum;
    }

    public String getMusicFilePath() {
        return musicFilePath;
    }

    public void setMusicFilePath(String musicFilePath) {
        this.musicFilePath = musicFilePath;
    }

    public int getMusicTime() {
        return musicTime;
    }

    /**
     * Value in seconds, so 215 stands for 3 min 35 s.
     */
    public void setMusicTime(int musicTime) {
        this.musicTime = musicTime;
    }

    public void setMusicFileSize(Long musicFileSize) {
        this.musicFileSize = musicFileSize;
    }

    public void setMusicAlbumId(Long musicAlbumId) {
        this.musicAlbumId = musicAlbumId;
    }

    public String getMusicUser() {
        return musicUser;
    }

    public void setMusicUser(String musicUser) {
        this.musicUser = musicUser;
    }

    public String getMusicUserAvatar() {
        return musicUserAvatar;
    }

    public void setMusicUserAvatar(String musicUserAvatar) {
        this.musicUserAvatar = musicUserAvatar;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
