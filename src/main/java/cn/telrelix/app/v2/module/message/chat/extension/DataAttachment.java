/*
 * Keeps the received data object by reference and returns that same object when packed, so a round
 * trip preserves every key.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * A content whose data the app does not read: the data part is kept as received and written
 * back unchanged.
 */
public abstract class DataAttachment extends CustomAttachment {

    /**
     * Starts as an empty object, so an instance that was never parsed packs as {"data":{}} beside
     * its type.
     */
    private JSONObject data = new JSONObject();

    protected DataAttachment(int type) {
        super(type);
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
