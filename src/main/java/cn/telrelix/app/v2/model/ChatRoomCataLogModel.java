/*
 * Holds one category name, filled by field name and read through getCatalog.
 */
package cn.telrelix.app.v2.model;

/**
 * A chat room category (chatRoomCatalog).
 */
public class ChatRoomCataLogModel {
    private String catalog;

    public ChatRoomCataLogModel() {
    }

    public String getCatalog() {
        return catalog;
    }
}
