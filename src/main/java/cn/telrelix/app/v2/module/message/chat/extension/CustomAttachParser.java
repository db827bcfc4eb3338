/*
 * Maps the integer type in a message's JSON to a fresh attachment object and hands the "data"
 * object to it. packData is the reverse step, used by CustomAttachment.toJson. The TYPE_ constants
 * are the shared vocabulary: each subclass passes one to its super constructor, and parse must
 * have a matching case or that content reads back as null.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.module.live.model.ChatMessageAttachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * The JSON form of the app's custom message contents: packData writes {"type": type, "data": data}
 * (CustomAttachment.toJson), parse turns such JSON back into its attachment by the type. An
 * unknown type or unreadable JSON gives null.
 */
public class CustomAttachParser {

    /**
     * Type codes 1 to 12 as written under the "type" key; a code that parse does not handle yields
     * null.
     */
    public static final int TYPE_GIFT = 1;
    public static final int TYPE_ACCOST = 2;
    public static final int TYPE_ASSISTANT = 3;
    public static final int TYPE_ASSISTANT_CALL = 4;
    public static final int TYPE_ASSISTANT_CALL_VIDEO = 5;
    public static final int TYPE_SAME_CITY = 6;
    public static final int TYPE_SPINDRIFT = 7;
    public static final int TYPE_REQUEST_WECHAT = 8;
    public static final int TYPE_REJECT_REQUEST_WECHAT = 9;
    public static final int TYPE_AGREE_REQUEST_WECHAT = 10;
    public static final int TYPE_CHAT_MESSAGE = 11;
    public static final int TYPE_TOPIC_SELECT = 12;

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * Example: {"type":7,"data":{"type":4,"content":"hi"}} gives a SpindriftAttachment with type 4
     * and content "hi". Any parse error is swallowed and returns null rather than throwing.
     */
    public CustomAttachment parse(String json) {
        CustomAttachment attachment;
        JSONObject object;
        try {
            object = JSON.parseObject(json);
        } catch (Exception e) {
            return null;
        }
        // A null parse result, or a JSON object without the "type" key, is not treated as a custom
        // content.
        if (object == null || !object.containsKey(KEY_TYPE)) {
            return null;
        }
        switch (object.getIntValue(KEY_TYPE)) {
            case TYPE_GIFT:
                attachment = new GiftAttachment();
                break;
            case TYPE_ACCOST:
                attachment = new AccostAttachment();
                break;
            case TYPE_ASSISTANT:
                attachment = new AssistantAttachment();
                break;
            case TYPE_ASSISTANT_CALL:
                attachment = new AssistantCallAttachment();
                break;
            case TYPE_ASSISTANT_CALL_VIDEO:
                attachment = new AssistantCallVideoAttachment();
                break;
            case TYPE_SAME_CITY:
                attachment = new SameCityAttachment();
                break;
            case TYPE_SPINDRIFT:
                attachment = new SpindriftAttachment();
                break;
            case TYPE_REQUEST_WECHAT:
                attachment = new RequestWechatAttachment();
                break;
            case TYPE_REJECT_REQUEST_WECHAT:
                attachment = new RejectRequestWechatAttachment();
                break;
            case TYPE_AGREE_REQUEST_WECHAT:
                attachment = new AgreeRequestWechatAttachment();
                break;
            case TYPE_CHAT_MESSAGE:
                attachment = new ChatMessageAttachment();
                break;
            case TYPE_TOPIC_SELECT:
                attachment = new TopicSelectAttachment();
                break;
            default:
                return null;
        }
        // When "data" is absent, getJSONObject gives null, and fromJson leaves the new object's
        // fields at their defaults.
        attachment.fromJson(object.getJSONObject(KEY_DATA));
        return attachment;
    }

    /**
     * The wire form of an attachment: {"type": type, "data": data}.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // With null data the key is left out, so packData(5, null) writes only {"type":5}; parse
        // then reads it back with default fields.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
