/*
 * Holds the type code fixed at construction and turns it, together with the subclass's data
 * object, into the two-key wire form. On receipt, reading the data part is left to each subclass.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the app's own IM message contents. In JSON a content is {"type": kind, "data": {...}}:
 * subclasses write their fields into data in packData and read them back in parseData;
 * CustomAttachParser picks the subclass by kind.
 */
public abstract class CustomAttachment implements MsgAttachment {

    /**
     * The kind of content, one of the CustomAttachParser types. Subclasses may have a field
     * "type" of their own, which is part of their data.
     */
    private final int attachmentType;

    protected CustomAttachment(int attachmentType) {
        this.attachmentType = attachmentType;
    }

    /**
     * Fills the fields from the data part of a received message.
     */
    public void fromJson(JSONObject data) {
        // A null data part is skipped, so parseData is never handed null on this path.
        if (data != null) {
            parseData(data);
        }
    }

    /**
     * The wire form of this content; send tells whether it is built for sending.
     */
    public String toJson(boolean send) {
        // The output depends only on attachmentType and packData(); a null from packData drops the
        // "data" key.
        return CustomAttachParser.packData(attachmentType, packData());
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
