/*
 * Empty adapter for the NIM AVChatStateObserver: volume reports, mixing and effect events, effect
 * preloads and audio device changes all land in empty bodies.
 */
package cn.telrelix.app.v2.module.live.model;

import com.netease.nimlib.sdk.avchat.AVChatStateObserver;

import java.util.Map;
import java.util.Set;

/**
 * AVChatStateObserver that ignores every event; subclasses override the ones they need.
 */
public class SimpleAVChatStateObserver implements AVChatStateObserver {

    /**
     * speakers maps each account to its volume, the same shape ReportSpeakerBean holds.
     */
    @Override
    public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
    }

    @Override
    public void onAudioMixingEvent(int event) {
    }

    @Override
    public void onAudioEffectPlayEvent(int effectId, int event) {
    }

    @Override
    public void onAudioEffectPreload(int effectId, int result) {
    }

    @Override
    public void onAudioDeviceChanged(int device, Set<Integer> devices, boolean shouldSelect) {
    }
}
