/*
 * Three audit states, each mapped to the server's lowercase string.
 */
package cn.telrelix.app.v2.model;

/**
 * Audit state of a chat room application, as the server writes it in RoomInfo.auditstatus.
 */
public enum CheckType {
    AUDITNOPASS("auditnopass"),
    WAITAUDIT("waitaudit"),
    AUDITPASS("auditpass");

    private final String value;

    CheckType(String value) {
        this.value = value;
    }

    /**
     * The string the server uses for this constant.
     */
    public String getValue() {
        // To read RoomInfo.auditstatus, compare with this value; valueOf takes the uppercase
        // constant names and throws on the server's text.
        return value;
    }
}
