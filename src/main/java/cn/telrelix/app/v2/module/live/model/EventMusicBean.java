/*
 * Serializable snapshot of a music player: the song list, the index of the current song, the
 * volume, the play mode and whether it plays. The snapshot can only be serialized while
 * MusicBasicInfo and every field it holds stay Serializable.
 */
package cn.telrelix.app.v2.module.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * Music player state passed between the room and the music list.
 */
public class EventMusicBean implements Serializable {
    /**
     * Fixed at 1; change it only when a field change would stop older serialized copies from being
     * read.
     */
    private static final long serialVersionUID = 1L;
    private List<MusicBasicInfo> musicList;
    /**
     * Index into musicList; nothing here checks it against the list size.
     */
    private int position;
    private float musicVolume;
    private int playingModel;
    private boolean playStatus;

    public EventMusicBean() {
    }

    public List<MusicBasicInfo> getMusicList() {
        return musicList;
    }

    public void setMusicList(List<MusicBasicInfo> musicList) {
        this.musicList = musicList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public float getMusicVolume() {
        return musicVolume;
    }

    public void setMusicVolume(float musicVolume) {
        this.musicVolume = musicVolume;
    }

    public int getPlayingModel() {
        return playingModel;
    }

    public void setPlayingModel(int playingModel) {
        this.playingModel = playingModel;
    }

    public boolean isPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(boolean playStatus) {
        this.playStatus = playStatus;
    }
}
