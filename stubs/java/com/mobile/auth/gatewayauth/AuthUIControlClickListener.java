/*
 * Stand-in for the one-click phone login SDK (com.mobile.auth.gatewayauth), which no registry serves: a plain
 * local replacement with the members the app calls. It shows no carrier page and reads no phone number: asked
 * for a login token, it hands the app a fresh opaque token string ("pns-" + UUID) that the app sends to its
 * server, whose stand-in resolves it. It authorises nothing itself.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Clicks on the carrier page's own controls; no page is shown here, so none arrive. */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
