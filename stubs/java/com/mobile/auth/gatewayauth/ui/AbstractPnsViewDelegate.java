/*
 * Stand-in for the one-click phone login SDK (com.mobile.auth.gatewayauth), which no registry serves: a plain
 * local replacement with the members the app calls. It shows no carrier page and reads no phone number: asked
 * for a login token, it hands the app a fresh opaque token string ("pns-" + UUID) that the app sends to its
 * server, whose stand-in resolves it. It authorises nothing itself.
 */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Wires the app's own layout placed on the carrier page; no page is shown here, so it is never inflated. */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    /** A view of the app layout on the page; there is none here. */
    public View findViewById(int id) {
        return null;
    }
}
