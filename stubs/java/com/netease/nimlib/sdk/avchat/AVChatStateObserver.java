/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.avchat;

import java.util.Map;
import java.util.Set;

/**
 * Audio events of the call this client is in. No audio engine runs in this process, so none of these events
 * ever arrive.
 */
public interface AVChatStateObserver {
    void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy);

    void onAudioMixingEvent(int event);

    void onAudioEffectPlayEvent(int effectId, int event);

    void onAudioEffectPreload(int effectId, int result);

    void onAudioDeviceChanged(int device, Set<Integer> devices, boolean shouldSelect);
}
