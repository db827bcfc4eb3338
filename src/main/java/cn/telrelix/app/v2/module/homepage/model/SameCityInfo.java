/*
 * One row of a mixed list, with a user slot and a room slot; getItemType hands itemType to the
 * multi-type adapter, which picks the row layout.
 */
package cn.telrelix.app.v2.module.homepage.model;

import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the user list: 0/1 user rows, 2 = room row.
 */
public class SameCityInfo implements MultiItemEntity {
    public int itemType;
    public UserInfo userInfo;
    public RoomInfo roomInfo;

    public SameCityInfo() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
