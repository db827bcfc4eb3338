package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the app's own IM message contents. On the wire a content is the JSON
 * {"type": type, "data": {...}}: subclasses write their fields into data in packData and read
 * them back in parseData; CustomAttachParser picks the subclass by type.
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Fills the fields from the data part of a received message.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    /**
     * The wire form of this content; send tells whether it is built for sending.
     */
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
