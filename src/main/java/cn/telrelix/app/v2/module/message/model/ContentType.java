/*
 * Pairs each content type with the server string getValue returns; no conversion from a string
 * back to a constant is defined here.
 */
package cn.telrelix.app.v2.module.message.model;

/**
 * Content types of a pushed message.
 */
public enum ContentType {
    NEWUSERTASK("newusertask"),
    STARTRECHARGE("startrecharge");

    private final String value;

    ContentType(String value) {
        this.value = value;
    }

    /**
     * The string the server uses for this constant.
     */
    public String getValue() {
        return value;
    }
}
