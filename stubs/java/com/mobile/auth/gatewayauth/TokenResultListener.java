/*
 * Stand-in for the one-click phone login SDK (com.mobile.auth.gatewayauth), which no registry serves: a plain
 * local replacement with the members the app calls. It shows no carrier page and reads no phone number: asked
 * for a login token, it hands the app a fresh opaque token string ("pns-" + UUID) that the app sends to its
 * server, whose stand-in resolves it. It authorises nothing itself.
 */
package com.mobile.auth.gatewayauth;

/** Gets the JSON answer (see TokenRet) of a token request. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
