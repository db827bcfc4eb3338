/*
 * Custom IM attachment holding only an int type under the key type; the public constructor uses
 * TYPE_ASSISTANT_CALL.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * A voice call invitation sent by the assistant; type 101 is a voice call.
 */
public class AssistantCallAttachment extends CustomAttachment {

    public int type;

    public AssistantCallAttachment() {
        this(CustomAttachParser.TYPE_ASSISTANT_CALL);
    }

    /**
     * Lets a subclass reuse the same type field and JSON handling under a different attachment
     * type.
     */
    protected AssistantCallAttachment(int attachmentType) {
        super(attachmentType);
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
