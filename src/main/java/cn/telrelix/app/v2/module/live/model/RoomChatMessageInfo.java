/*
 * Wraps a ChatMessageAttachment as a multi-type list item. Its row layout comes from the
 * attachment's type and, for type 1, from whether the microphone is enabled in AVChatInfo.
 */
package cn.telrelix.app.v2.module.live.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnonex.avsdk.AVChatInfo;

public class RoomChatMessageInfo implements MultiItemEntity {

    public static final int ITEM_TYPE_ONE = 0;
    public static final int ITEM_TYPE_TWO = 1;
    public int itemType;
    public ChatMessageAttachment chatMessageAttachment;

    public static final int ITEM_TYPE_THREE = 2;

    public static final int ITEM_TYPE_FOUR = 3;

    public RoomChatMessageInfo(ChatMessageAttachment chatMessageAttachment) {
        this.chatMessageAttachment = chatMessageAttachment;
    }

    /**
     * The given type lasts only until getItemType runs, because that method recomputes itemType
     * from the attachment on every call.
     */
    public RoomChatMessageInfo(int type, ChatMessageAttachment chatMessageAttachment) {
        itemType = type;
        this.chatMessageAttachment = chatMessageAttachment;
    }

    @Override
    public int getItemType() {
        // Example: type 1 gives ITEM_TYPE_TWO (1) with the mic off and ITEM_TYPE_THREE (2) with it
        // on. Type 2 gives 1 and type 10 gives ITEM_TYPE_FOUR (3). Any other type, or a null
        // attachment, gives 0.
        if (chatMessageAttachment != null) {
            if (chatMessageAttachment.type == 1) {
                if (!AVChatInfo.isMicEnabled()) {
                    itemType = ITEM_TYPE_TWO;
                } else {
                    itemType = ITEM_TYPE_THREE;
                }
            } else if (chatMessageAttachment.type == 2) {
                itemType = ITEM_TYPE_TWO;
            } else if (chatMessageAttachment.type == 10) {
                itemType = ITEM_TYPE_FOUR;
            } else {
                itemType = ITEM_TYPE_ONE;
            }
        } else {
            itemType = ITEM_TYPE_ONE;
        }
        return itemType;
    }
}
