/*
 * Opaque-data content with type 1, kept and resent unchanged through DataAttachment.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

/**
 * A gift sent in a one-to-one chat.
 */
public class GiftAttachment extends DataAttachment {

    public GiftAttachment() {
        super(CustomAttachParser.TYPE_GIFT);
    }
}
