/*
 * Holds a post's author, text, date, follow and like state and its media list. getItemType returns
 * itemType, which lets a multi-type list adapter pick the row layout.
 */
package cn.telrelix.app.v2.module.find.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A post of the square; itemType 1 = own post.
 */
public class DynamicInfo implements MultiItemEntity {
    public int itemType;
    public String userid;
    public String nickname;
    public String alias;
    public String headerImg;
    public String content;
    public String createdDate;
    public boolean follower;
    public int liked; // 1 = liked
    public List<DyResourcesInfo> resources;

    public DynamicInfo() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
