package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What a chat screen does for the parts inside it: here, sending a message in its conversation.
 */
public interface ModuleProxy {
    boolean sendMessage(IMMessage message);
}
