/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

/** Hands out the services; each is a small class that calls the in-process server as the logged-in account. */
public final class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    private NIMClient() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            try {
                // Each service here is a concrete class built by its public no-argument
                // constructor, whereas the SDK's service types are interfaces.
                service = clazz.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no NIM service " + clazz.getName(), e);
            }
            SERVICES.put(clazz, service);
        }
        return (T) service;
    }
}
