/*
 * Opaque-data content with type 9; its data passes through DataAttachment unchanged.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

/**
 * Answer refusing a request for a WeChat contact.
 */
public class RejectRequestWechatAttachment extends DataAttachment {

    public RejectRequestWechatAttachment() {
        super(CustomAttachParser.TYPE_REJECT_REQUEST_WECHAT);
    }
}
