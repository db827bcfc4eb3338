/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.server.NimFuture;
import com.netease.nimlib.server.NimServer;

import java.io.File;

/**
 * The AV engine of this client: channels live on the in-process server; no audio is captured or played, so
 * the switches (mic, speaker, remote audio, music mix) are kept as state and no AV events are sent.
 */
public class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();

    private final AVChatParameters parameters = new AVChatParameters();
    private boolean rtcEnabled;
    private int channelProfile;
    private String channel;
    private long chatId;
    private boolean speaker;
    private boolean microphoneMute;
    private boolean remoteAudioMuted;
    private String mixingPath;
    private boolean mixingPaused;
    private float mixingPlaybackVolume;
    private float mixingSendVolume;

    private AVChatManager() {
    }

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    /** No engine events are produced here, so observers are not kept. */
    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
    }

    public void enableRtc() {
        rtcEnabled = true;
    }

    public void disableRtc() {
        rtcEnabled = false;
        stopAudioMixing();
    }

    public <T> void setParameter(AVChatParameters.Key<T> key, T value) {
        parameters.set(key, value);
    }

    public void setParameters(AVChatParameters values) {
        parameters.putAll(values);
    }

    public void setChannelProfile(int profile) {
        channelProfile = profile;
    }

    /** Makes a channel; 417 when it already exists. */
    public void createRoom(String roomName, String extra, AVChatCallback<AVChatChannelInfo> callback) {
        NimFuture<Void> result = NimServer.get().createChannel(roomName);
        deliver(callback, result, result.isSuccess() ? new AVChatChannelInfo() : null);
    }

    /** Joins a channel made by createRoom (404 otherwise); RTC must be enabled first. */
    public void joinRoom2(String roomName, AVChatType type, AVChatCallback<AVChatData> callback) {
        // The AVChatType argument is ignored in this stub, so audio and video joins behave alike.
        if (!rtcEnabled) {
            deliver(callback, NimFuture.<Void>exception(new IllegalStateException("rtc is not enabled")), null);
            return;
        }
        String me = NimServer.get().account();
        NimFuture<Long> result = NimServer.get().joinChannel(me, roomName);
        if (result.isSuccess()) {
            channel = roomName;
            chatId = result.result();
        }
        deliver(callback, result, result.isSuccess() ? new AVChatData(me) : null);
    }

    public void leaveRoom2(String roomName, AVChatCallback<Void> callback) {
        NimFuture<Void> result = NimServer.get().leaveChannel(NimServer.get().account(), roomName);
        if (roomName != null && roomName.equals(channel)) {
            channel = null;
            chatId = 0;
            stopAudioMixing();
        }
        deliver(callback, result, null);
    }

    /** Id of the call this client is in, 0 when none. */
    public long getCurrentChatId() {
        return chatId;
    }

    public void setSpeaker(boolean on) {
        speaker = on;
    }

    public void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }

    public boolean isMicrophoneMute() {
        return microphoneMute;
    }

    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }

    /** Mixes a music file into the call: false when no call is on or the file can't be read. */
    public boolean startAudioMixing(String path, boolean loopback, boolean replace, int cycle, float volume) {
        // The loopback, replace and cycle arguments are ignored and nothing is played in this
        // stub; the SDK mixes the file into the call audio, repeating it as cycle asks.
        if (channel == null || path == null || !new File(path).canRead()) {
            return false;
        }
        mixingPath = path;
        mixingPaused = false;
        mixingPlaybackVolume = volume;
        mixingSendVolume = volume;
        return true;
    }

    public void stopAudioMixing() {
        mixingPath = null;
        mixingPaused = false;
    }

    public void pauseAudioMixing() {
        mixingPaused = mixingPath != null;
    }

    public void resumeAudioMixing() {
        mixingPaused = false;
    }

    public void setAudioMixingPlaybackVolume(float volume) {
        mixingPlaybackVolume = volume;
    }

    public void setAudioMixingSendVolume(float volume) {
        mixingSendVolume = volume;
    }

    private static <T, R> void deliver(final AVChatCallback<T> callback, final NimFuture<R> result, final T value) {
        if (callback == null) {
            return;
        }
        result.setCallback(new com.netease.nimlib.sdk.RequestCallback<R>() {
            @Override
            public void onSuccess(R param) {
                callback.onSuccess(value);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }
}
