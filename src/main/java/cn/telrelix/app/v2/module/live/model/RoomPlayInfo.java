/*
 * Row of a BaseQuickAdapter multi-type list: getItemType returns the type passed in, and each
 * constructor fills only one of mtitle or mPlayInfo, so the other stays null for that row.
 */
package cn.telrelix.app.v2.module.live.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the room switch menu: 0 = title, 1 = mode.
 */
public class RoomPlayInfo implements MultiItemEntity {
    public String mtitle;
    public PlayInfo mPlayInfo;
    private int itemType;

    public RoomPlayInfo(int itemType, String mtitle) {
        this.itemType = itemType;
        this.mtitle = mtitle;
    }

    public RoomPlayInfo(int itemType, PlayInfo mPlayInfo) {
        this.itemType = itemType;
        this.mPlayInfo = mPlayInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
