/*
 * Call-record attachment for NIM messages; both public fields start null until someone sets them.
 */
package cn.telrelix.app.v2.module.message.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Attachment of a call record message: audio or video, and how the call ended.
 */
public class AvChatMessageInfo implements MsgAttachment {
    public AVChatType aVChatType;
    public AVChatRecordState aVChatRecordState;
}
