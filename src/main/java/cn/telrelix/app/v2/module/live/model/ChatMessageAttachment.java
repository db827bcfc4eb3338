/*
 * Carries one chat-room message payload and converts it to and from a fastjson JSONObject. The
 * payload holds text, an optional gift, an optional animated emoji, the sender member, a kind and
 * several flags. packData and getJsonObject build the same map. parseData and setJsonObject both
 * let Gson build a temporary ChatMessageAttachment from the JSON text, then copy its fields onto
 * this instance. RoomChatMessageInfo reads type to choose a list row layout.
 */
package cn.telrelix.app.v2.module.live.model;

import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.message.chat.extension.CustomAttachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lang.common.model.AnimEmjoModel;
import com.lang.common.utils.json.GsonImplHelp;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

public class ChatMessageAttachment extends CustomAttachment {
    public String content;
    public GiftInfo gift;
    public AnimEmjoModel animEmjoModel;
    public ChatRoomMember chatRoomMember;
    /**
     * Message kind. RoomChatMessageInfo maps 1, 2 and 10 to their own row types and treats every
     * other value as the default row.
     */
    public int type;
    public boolean payed;
    public boolean anchor;
    public int viplevel;
    public int star;
    /**
     * Not written by packData or getJsonObject and not copied by parseData or setJsonObject, so it
     * keeps whatever value this instance already had.
     */
    public String username;
    public ChatMessageAttachment() {
        super(11);
    }

    @Override
    protected void parseData(JSONObject data) {

        // Gson fills a throwaway instance from the JSON text. Fields missing from the JSON come
        // back as null, 0 or false and overwrite the current values.
        ChatMessageAttachment chatMessageAttachment =
                new GsonImplHelp().fromJson(data.toJSONString(), ChatMessageAttachment.class);
        content = chatMessageAttachment.content;
        gift = chatMessageAttachment.gift;
        chatRoomMember = chatMessageAttachment.chatRoomMember;
        animEmjoModel = chatMessageAttachment.animEmjoModel;
        type = chatMessageAttachment.type;
        payed = chatMessageAttachment.payed;
        anchor = chatMessageAttachment.anchor;
        viplevel = chatMessageAttachment.viplevel;
        star = chatMessageAttachment.star;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("chatRoomMember", JSON.toJSON(chatRoomMember));
        data.put("content", content);
        data.put("type", type);
        data.put("payed", payed);
        data.put("anchor", anchor);
        data.put("viplevel", viplevel);
        data.put("star", star);
        // gift and animEmjoModel are written only when non-null, while chatRoomMember is put even
        // when it is null.
        if (gift != null) {
            data.put("gift", JSON.toJSON(gift));
        }
        if (animEmjoModel != null) {
            data.put("animEmjoModel", JSON.toJSON(animEmjoModel));
        }
        return data;
    }

    /**
     * Public counterpart of packData that builds the same keys, so a field added to one must be
     * added to the other.
     */
    public JSONObject getJsonObject() {
        JSONObject data = new JSONObject();
        data.put("chatRoomMember", JSON.toJSON(chatRoomMember));
        data.put("content", content);
        data.put("type", type);
        data.put("payed", payed);
        data.put("anchor", anchor);
        data.put("viplevel", viplevel);
        data.put("star", star);
        if (gift != null) {
            data.put("gift", JSON.toJSON(gift));
        }
        if (animEmjoModel != null) {
            data.put("animEmjoModel", JSON.toJSON(animEmjoModel));
        }
        return data;
    }

    /**
     * Public counterpart of parseData with the same copy rules, including leaving username
     * untouched.
     */
    public void setJsonObject(JSONObject data) {
        ChatMessageAttachment chatMessageAttachment =
                new GsonImplHelp().fromJson(data.toJSONString(),
                        ChatMessageAttachment.class);
        content = chatMessageAttachment.content;
        gift = chatMessageAttachment.gift;
        animEmjoModel = chatMessageAttachment.animEmjoModel;
        chatRoomMember = chatMessageAttachment.chatRoomMember;
        type = chatMessageAttachment.type;
        payed = chatMessageAttachment.payed;
        anchor = chatMessageAttachment.anchor;
        viplevel = chatMessageAttachment.viplevel;
        star = chatMessageAttachment.star;
    }
}
