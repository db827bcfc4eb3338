/*
 * Opaque-data content with type 8; its data passes through DataAttachment unchanged.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

/**
 * A request for the other user's WeChat contact.
 */
public class RequestWechatAttachment extends DataAttachment {

    public RequestWechatAttachment() {
        super(CustomAttachParser.TYPE_REQUEST_WECHAT);
    }
}
