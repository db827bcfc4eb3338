/*
 * Custom IM attachment of type TYPE_ACCOST: parseData reads the four fields from a JSON object and
 * packData writes them back under the same keys, so the two methods must stay in step.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.model.GiftInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * An accost: a red envelope (showType 1) or a gift (showType 2) with a greeting, and the name of
 * the animation resource shown with it.
 */
public class AccostAttachment extends CustomAttachment {

    public int showType;
    public String content;
    public GiftInfo gift;
    public String res;

    public AccostAttachment() {
        super(CustomAttachParser.TYPE_ACCOST);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getIntValue yields 0 when showType is missing, which is neither 1 nor 2.
        showType = data.getIntValue("showType");
        content = data.getString("content");
        gift = data.getObject("gift", GiftInfo.class);
        res = data.getString("res");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("showType", showType);
        data.put("content", content);
        // A null gift is left out of the JSON; on reading, getObject then gives null again.
        if (gift != null) {
            data.put("gift", JSON.toJSON(gift));
        }
        data.put("res", res);
        return data;
    }
}
