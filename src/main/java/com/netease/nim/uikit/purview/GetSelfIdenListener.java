/*
 * SendAuthAgent.getSelfIdentity reports through this once its balance request ends, whether it
 * succeeds or fails.
 */
package com.netease.nim.uikit.purview;

/**
 * Who the signed-in user is: an anchor or not, and the coins that can be spent.
 */
public interface GetSelfIdenListener {
    void getSelfIdentity(boolean anchor, int goldCoins);
}
