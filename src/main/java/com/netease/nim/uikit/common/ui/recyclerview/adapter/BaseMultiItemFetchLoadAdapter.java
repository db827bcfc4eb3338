package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import com.netease.nim.uikit.business.session.module.Container;

/**
 * The message list of a chat screen, as its view holders see it: the screen's container.
 */
public class BaseMultiItemFetchLoadAdapter {
    private final Container container;

    public BaseMultiItemFetchLoadAdapter(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }
}
