/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.avchat.model;

import java.util.HashMap;
import java.util.Map;

/** Settings of the AV engine, by typed key. */
public class AVChatParameters {
    /** A setting's name and the type of its value. */
    public static final class Key<T> {
        private final String name;

        private Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final Key<Boolean> KEY_AUDIO_HIGH_QUALITY = new Key<>("audio_high_quality");
    public static final Key<Boolean> KEY_AUDIO_CALL_PROXIMITY = new Key<>("audio_call_proximity");
    public static final Key<Boolean> KEY_AUDIO_REPORT_SPEAKER = new Key<>("audio_report_speaker");
    /** 0 speaker (sends audio), 1 audience (listens only). */
    public static final Key<Integer> KEY_SESSION_MULTI_MODE_USER_ROLE = new Key<>("session_multi_mode_user_role");

    private final Map<Key<?>, Object> values = new HashMap<>();

    public void setInteger(Key<Integer> key, int value) {
        values.put(key, value);
    }

    public <T> void set(Key<T> key, T value) {
        values.put(key, value);
    }

    public void putAll(AVChatParameters other) {
        values.putAll(other.values);
    }
}
