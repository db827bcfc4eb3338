/*
 * Hands out EventBus's process-wide default instance, so every caller shares one bus and one set
 * of subscribers.
 */
package com.lang.common.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app-wide event bus (EventBus's default instance): screens and presenters register on it and
 * post their events to it.
 */
public class BusFactory {

    private BusFactory() {
    }

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
