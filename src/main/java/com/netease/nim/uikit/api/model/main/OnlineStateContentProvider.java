package com.netease.nim.uikit.api.model.main;

/**
 * Gives the short online-state text of an account.
 */
public interface OnlineStateContentProvider {
    String getSimpleDisplay(String account);
}
