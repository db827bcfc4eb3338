package com.netease.nim.uikit.business.session.module;

/**
 * What the parts of a chat screen share: the screen's proxy.
 */
public class Container {
    public final ModuleProxy proxy;

    public Container(ModuleProxy proxy) {
        this.proxy = proxy;
    }
}
