/*
 * Opaque-data content with type 6; its data passes through DataAttachment unchanged.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

/**
 * System notice that a user of the same province was matched.
 */
public class SameCityAttachment extends DataAttachment {

    public SameCityAttachment() {
        super(CustomAttachParser.TYPE_SAME_CITY);
    }
}
