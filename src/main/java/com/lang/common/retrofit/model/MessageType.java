/*
 * Each constant carries the string sent for it, and getValue returns that string, not the
 * constant's name.
 */
package com.lang.common.retrofit.model;

/** Kind of greeting message sent to the server: plain text or a task card. */
public enum MessageType {
    TEXT("text"),
    TASK_CARD("taskCard");

    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
