/*
 * Receives the outcome of an asynchronous send, with the result or the error passed as an untyped
 * Object.
 */
package com.melnonex.avsdk;

public interface ResultCallBack {
    void onSuccess(Object data);

    void onError(Object error);

}
