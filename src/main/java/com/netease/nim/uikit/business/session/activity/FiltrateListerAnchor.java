package com.netease.nim.uikit.business.session.activity;

/**
 * Gets the entry picked in a CommonUtil.showComm list: its position and text.
 */
public interface FiltrateListerAnchor {
    void onSure(int position, String content);
}
