package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * A chat topic offered to the other user.
 */
public class TopicSelectAttachment extends CustomAttachment {

    /**
     * The data part as received; written back unchanged.
     */
    private JSONObject data = new JSONObject();

    public TopicSelectAttachment() {
        super(CustomAttachParser.TYPE_TOPIC_SELECT);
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
