/*
 * Form of a room application: its name, access mode, price in coins and tag list.
 */
package cn.telrelix.app.v2.module.find.model;

import java.util.List;

/**
 * Body of chatRoom (room application).
 */
public class CreateRoomInfo {
    public String name;
    public String accessMode;
    public int coinPrice;
    public List<String> tags;

    public CreateRoomInfo() {
    }
}
