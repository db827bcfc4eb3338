package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;

/**
 * Settings of the UIKit module. Online states are shown once the host sets a provider for them.
 */
public class NimUIKitImpl {
    private static OnlineStateContentProvider onlineStateContentProvider;

    private NimUIKitImpl() {
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        onlineStateContentProvider = provider;
    }

    public static boolean enableOnlineState() {
        return onlineStateContentProvider != null;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }
}
