package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Answer refusing a request for a WeChat contact.
 */
public class RejectRequestWechatAttachment extends CustomAttachment {

    /**
     * The data part as received; written back unchanged.
     */
    private JSONObject data = new JSONObject();

    public RejectRequestWechatAttachment() {
        super(CustomAttachParser.TYPE_REJECT_REQUEST_WECHAT);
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
