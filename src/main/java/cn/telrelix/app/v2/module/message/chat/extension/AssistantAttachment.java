/*
 * Custom IM attachment of type TYPE_ASSISTANT with an int type and a title, written and read under
 * the keys type and title.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * A message of the assistant: a voice call (type 101), a video call (102) or a notice with a
 * title.
 */
public class AssistantAttachment extends CustomAttachment {

    public int type;
    public String title;

    public AssistantAttachment() {
        super(CustomAttachParser.TYPE_ASSISTANT);
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing type reads as 0, which matches neither call kind.
        type = data.getIntValue("type");
        title = data.getString("title");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("type", type);
        data.put("title", title);
        return data;
    }
}
