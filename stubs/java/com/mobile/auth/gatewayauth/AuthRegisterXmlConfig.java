/*
 * Stand-in for the one-click phone login SDK (com.mobile.auth.gatewayauth), which no registry serves: a plain
 * local replacement with the members the app calls. It shows no carrier page and reads no phone number: asked
 * for a login token, it hands the app a fresh opaque token string ("pns-" + UUID) that the app sends to its
 * server, whose stand-in resolves it. It authorises nothing itself.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

/** An app layout to place on the carrier page, with its delegate. */
public class AuthRegisterXmlConfig {
    private final int layoutId;
    private final AbstractPnsViewDelegate delegate;

    private AuthRegisterXmlConfig(int layoutId, AbstractPnsViewDelegate delegate) {
        this.layoutId = layoutId;
        this.delegate = delegate;
    }

    public static class Builder {
        private int layoutId;
        private AbstractPnsViewDelegate delegate;

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig(layoutId, delegate);
        }
    }
}
