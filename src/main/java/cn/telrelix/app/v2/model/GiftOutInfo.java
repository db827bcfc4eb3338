/*
 * Wraps a single gift list; the field stays null until assigned.
 */
package cn.telrelix.app.v2.model;

import java.util.List;

/**
 * Holder of the gift list (GiftUtil keeps one).
 */
public class GiftOutInfo {
    public List<GiftInfo> giftInfoList;

    public GiftOutInfo() {
    }
}
