/*
 * Wraps the bag gift list in one object; the list is null until it is assigned.
 */
package cn.telrelix.app.v2.model;

import java.util.List;

/**
 * Holder of the bag gift list (GiftUtil keeps one).
 */
public class BagGiftOutInfo {
    public List<BagGiftInfo> bagGiftInfoList;

    public BagGiftOutInfo() {
    }
}
