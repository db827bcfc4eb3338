/*
 * Plain event whose only data is the public userId of the chat.
 */
package com.lang.common.event;

/** Asks the conversation list to toggle "pinned" for the chat with {@link #userId}. */
public class StickEvent {
    public String userId;
}
