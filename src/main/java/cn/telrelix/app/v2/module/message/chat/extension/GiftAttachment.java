package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * A gift sent in a one-to-one chat.
 */
public class GiftAttachment extends CustomAttachment {

    /**
     * The data part as received; written back unchanged.
     */
    private JSONObject data = new JSONObject();

    public GiftAttachment() {
        super(CustomAttachParser.TYPE_GIFT);
    }

    @Override
    protected void parseData(JSONObject data) {
        this.data = data;
    }

    @Override
    protected JSONObject packData() {
        return data;
    }
}
