/*
 * Type 7 content with two fields of its own, read from and written to the data object under "type"
 * and "content".
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * A drift message: an accost red envelope (type 4) or a text with its content.
 */
public class SpindriftAttachment extends CustomAttachment {

    public int type;
    public String content;

    public SpindriftAttachment() {
        super(CustomAttachParser.TYPE_SPINDRIFT);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getIntValue gives 0 when "type" is absent, and content stays null when "content" is
        // absent.
        type = data.getIntValue("type");
        content = data.getString("content");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("type", type);
        data.put("content", content);
        return data;
    }
}
