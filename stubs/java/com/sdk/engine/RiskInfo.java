/*
 * Stand-in for the risk-control engine SDK (com.sdk.engine), which no registry serves: a plain local
 * replacement with the members the app calls. No device data is collected or sent.
 */
package com.sdk.engine;

/** Answer of a token request: 1100 when a token was made, 1101 when the request was refused. */
public class RiskInfo {
    private final int resultCode;
    private final String token;

    public RiskInfo(int resultCode, String token) {
        this.resultCode = resultCode;
        this.token = token;
    }

    public int getResultCode() {
        return resultCode;
    }
}
