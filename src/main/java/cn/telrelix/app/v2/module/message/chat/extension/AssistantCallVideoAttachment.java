/*
 * Assistant call content tagged with type 5 (TYPE_ASSISTANT_CALL_VIDEO), which CustomAttachParser
 * builds for that type.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

/**
 * A video call invitation sent by the assistant; type 102 is a video call.
 */
public class AssistantCallVideoAttachment extends AssistantCallAttachment {

    public AssistantCallVideoAttachment() {
        super(CustomAttachParser.TYPE_ASSISTANT_CALL_VIDEO);
    }
}
