package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * System notice that a user of the same province was matched.
 */
public class SameCityAttachment extends CustomAttachment {

    /**
     * The data part as received; written back unchanged.
     */
    private JSONObject data = new JSONObject();

    public SameCityAttachment() {
        super(CustomAttachParser.TYPE_SAME_CITY);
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
