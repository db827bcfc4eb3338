package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * A request for the other user's WeChat contact.
 */
public class RequestWechatAttachment extends CustomAttachment {

    /**
     * The data part as received; written back unchanged.
     */
    private JSONObject data = new JSONObject();

    public RequestWechatAttachment() {
        super(CustomAttachParser.TYPE_REQUEST_WECHAT);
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
