package cn.telrelix.app.v2.module.message.model;

/**
 * Types of pushed messages.
 */
public enum PushMessageType {
    FLASH("flash");

    private final String value;

    PushMessageType(String value) {
        this.value = value;
    }

    /**
     * The string the server uses for this constant.
     */
    public String getValue() {
        return value;
    }
}
