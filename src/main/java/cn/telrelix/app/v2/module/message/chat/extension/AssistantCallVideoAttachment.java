package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * A video call invitation sent by the assistant; type 102 is a video call.
 */
public class AssistantCallVideoAttachment extends CustomAttachment {

    public int type;

    public AssistantCallVideoAttachment() {
        super(CustomAttachParser.TYPE_ASSISTANT_CALL_VIDEO);
    }

    @Override
    protected void parseData(JSONObject data) {
        type = data.getIntValue("type");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("type", type);
        return data;
    }
}
