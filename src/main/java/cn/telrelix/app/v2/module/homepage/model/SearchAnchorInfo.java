/*
 * Wraps one page of anchor search results as a list of UserInfo.
 */
package cn.telrelix.app.v2.module.homepage.model;

import cn.telrelix.app.v2.model.UserInfo;

import java.util.List;

/**
 * A page of anchors (searchAnchor).
 */
public class SearchAnchorInfo {
    public List<UserInfo> content;

    public SearchAnchorInfo() {
    }
}
