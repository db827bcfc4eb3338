/*
 * Stand-in for the risk-control engine SDK (com.sdk.engine), which no registry serves: a plain local
 * replacement with the members the app calls. No device data is collected or sent.
 */
package com.sdk.engine;

/** Gets the answer of a token request on the main thread. */
public interface RiskCallBack {
    void onFinish(RiskInfo info);
}
