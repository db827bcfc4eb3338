/*
 * SendAuthAgent calls one of these two methods once for each request it makes.
 */
package com.netease.nim.uikit.purview;

/**
 * Answer of a SendAuthAgent request: the result text, or the error text.
 */
public interface CallBackListener {
    void OnSuccess(String result);

    void OnError(String error);
}
