/*
 * Public-field pair of a message text and the UserInfo of its sender, without logic.
 */
package cn.telrelix.app.v2.module.live.model;

import cn.telrelix.app.v2.model.UserInfo;

/**
 * A barrage line: text and sender.
 */
public class LiveChatMessageInfo {
    public String content;
    public UserInfo userInfo;

    public LiveChatMessageInfo() {
    }
}
