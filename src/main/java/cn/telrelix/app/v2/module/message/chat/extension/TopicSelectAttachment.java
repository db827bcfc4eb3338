/*
 * Opaque-data content with type 12, passed through DataAttachment unchanged.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

/**
 * A chat topic offered to the other user.
 */
public class TopicSelectAttachment extends DataAttachment {

    public TopicSelectAttachment() {
        super(CustomAttachParser.TYPE_TOPIC_SELECT);
    }
}
