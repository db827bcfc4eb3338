/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.uinfo.constant;

/** Fields of the logged-in account's IM profile. */
public enum UserInfoFieldEnum {
    /**
     * The SDK enum also has SIGNATURE and EMAIL.
     */
    Name, AVATAR, GENDER
}
