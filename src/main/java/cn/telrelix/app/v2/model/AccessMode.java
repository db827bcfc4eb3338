/*
 * Room entry modes, each tied to the lowercase string the server uses.
 */
package cn.telrelix.app.v2.model;

/**
 * How a chat room can be entered: open to all, or behind a password.
 */
public enum AccessMode {
    ALL("all"),
    PASSWORD("password");

    private final String value;

    AccessMode(String value) {
        this.value = value;
    }

    /**
     * The string the server uses for this constant.
     */
    public String getValue() {
        // Match server text against this; valueOf expects ALL or PASSWORD and throws on the
        // lowercase text.
        return value;
    }
}
