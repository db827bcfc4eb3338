/*
 * Stand-in for the risk-control engine SDK (com.sdk.engine), which no registry serves: a plain local
 * replacement with the members the app calls. No device data is collected or sent.
 */
package com.sdk.engine;

/** What a token request is about: the user's account and IP, the scene, and the time limit in ms. */
public class RiskRequestParams {
    final String ip;
    final String userAccount;
    final int scene;
    final int timeout;

    private RiskRequestParams(Builder b) {
        ip = b.ip;
        userAccount = b.userAccount;
        scene = b.scene;
        timeout = b.timeout;
    }

    public static class Builder {
        private String ip;
        private String userAccount;
        private int scene;
        private int timeout;

        public Builder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder setUserAccount(String userAccount) {
            this.userAccount = userAccount;
            return this;
        }

        public Builder setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public RiskRequestParams build() {
            return new RiskRequestParams(this);
        }
    }
}
