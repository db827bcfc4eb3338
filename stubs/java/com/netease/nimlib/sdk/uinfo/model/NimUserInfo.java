/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.uinfo.model;

/** An account's IM profile: name and avatar (null when the account never set them). */
public class NimUserInfo {
    /**
     * There is no getGenderEnum here, unlike the SDK, so a stored gender never reads back.
     */
    private final String name;
    private final String avatar;

    public NimUserInfo(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
