/*
 * Read-only notice line: the header image, user name and HTML content sit in private fields that
 * have getters and no setters.
 */
package cn.telrelix.app.v2.module.homepage.model;

/**
 * A line of the scrolling notice: who and what (HTML).
 */
public class MessageItemEntity {
    private String userHeader;
    private String userName;
    private String content;

    public MessageItemEntity() {
    }

    public String getUserHeader() {
        return userHeader;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }
}
