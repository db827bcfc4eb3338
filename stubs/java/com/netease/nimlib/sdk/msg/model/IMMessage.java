/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib), which no registry serves: a plain replacement kept in
 * memory in this process (see com.netease.nimlib.server.NimServer), with the members the app calls.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.server.NimServer;

import java.io.Serializable;
import java.util.Map;

/**
 * A message: built by MessageBuilder, stamped with sender and time by the server when sent or stored.
 */
public class IMMessage implements Serializable {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private final String content;
    private final MsgAttachment attachment;
    private String fromAccount;
    private long time;
    private String pushContent;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private CustomMessageConfig config;
    private Map<String, Object> remoteExtension;
    private NIMAntiSpamOption antiSpamOption;

    public IMMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                     MsgAttachment attachment) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
    }

    /** For a P2P message another account sent to this one, the session is the sender's. */
    public String getSessionId() {
        if (sessionType == SessionTypeEnum.P2P && getDirect() == MsgDirectionEnum.In) {
            return fromAccount;
        }
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    /** In when another account sent it to the logged-in one, else Out. */
    public MsgDirectionEnum getDirect() {
        // Decided at call time from the logged-in account, so one shared object reads Out to its
        // sender, In to its receiver, and In once nobody is logged in; the SDK stores direction on
        // the message.
        String me = NimServer.get().account();
        return fromAccount != null && !fromAccount.equals(me) ? MsgDirectionEnum.In : MsgDirectionEnum.Out;
    }

    public long getTime() {
        return time;
    }

    /** Set by the server when it takes the message. */
    public void setTime(long time) {
        this.time = time;
    }

    /** Text shown in a push for this message; nothing in this process sets one. */
    public String getPushContent() {
        return pushContent;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    /**
     * The config is kept but never read, so its switches change nothing here, whereas the NIM
     * service applies them, for example enableHistory.
     */
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    public void setNIMAntiSpamOption(NIMAntiSpamOption antiSpamOption) {
        this.antiSpamOption = antiSpamOption;
    }
}
