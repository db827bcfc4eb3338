/*
 * Pairs a numeric count with the text shown for its row.
 */
package cn.telrelix.app.v2.model;

/**
 * A row of the gift-count picker (count 0 = custom).
 */
public class SendCountInfo {
    public int count;
    public String content;

    public SendCountInfo() {
    }
}
