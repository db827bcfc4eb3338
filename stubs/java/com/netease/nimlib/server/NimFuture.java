/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: the finished result of a call
 * to the in-process server (see NimServer), handed to the callback on the main thread.
 */
package com.netease.nimlib.server;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

public final class NimFuture<T> implements AbortableFuture<T> {
    private final T result;
    private final int code;
    private final Throwable exception;

    private NimFuture(T result, int code, Throwable exception) {
        this.result = result;
        this.code = code;
        this.exception = exception;
    }

    public static <T> NimFuture<T> success(T result) {
        return new NimFuture<>(result, NimServer.OK, null);
    }

    public static <T> NimFuture<T> failed(int code) {
        return new NimFuture<>(null, code, null);
    }

    public static <T> NimFuture<T> exception(Throwable exception) {
        return new NimFuture<>(null, 0, exception);
    }

    public boolean isSuccess() {
        return exception == null && code == NimServer.OK;
    }

    public T result() {
        return result;
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        NimServer.post(new Runnable() {
            @Override
            public void run() {
                if (exception != null) {
                    callback.onException(exception);
                } else if (code != NimServer.OK) {
                    callback.onFailed(code);
                } else {
                    callback.onSuccess(result);
                }
            }
        });
    }

    @Override
    public boolean abort() {
        return false;
    }
}
