/*
 * Custom IM attachment of type TYPE_AGREE_REQUEST_WECHAT whose two String fields round-trip
 * through JSON under the keys wechat and effectiveTime; parseData and packData must use the same
 * keys.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Answer granting a request for a WeChat contact: the WeChat id, and from when it is valid (epoch
 * milliseconds as text).
 */
public class AgreeRequestWechatAttachment extends CustomAttachment {

    private String wechat;
    /**
     * Kept as text, so parse it with Long.parseLong before comparing it with
     * System.currentTimeMillis, for instance to test whether it is already in effect.
     */
    private String effectiveTime;

    public AgreeRequestWechatAttachment() {
        super(CustomAttachParser.TYPE_AGREE_REQUEST_WECHAT);
    }

    @Override
    protected void parseData(JSONObject data) {
        wechat = data.getString("wechat");
        effectiveTime = data.getString("effectiveTime");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("wechat", wechat);
        data.put("effectiveTime", effectiveTime);
        return data;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }
}
