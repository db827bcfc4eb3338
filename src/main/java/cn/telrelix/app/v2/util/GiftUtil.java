/*
 * Keeps the gift list and the backpack list on one shared instance, so a screen can read what
 * another screen last stored. Each setter replaces the whole value, and passing null clears it.
 * Nothing is persisted, so both values are gone when the process ends.
 */
package cn.telrelix.app.v2.util;

import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.GiftOutInfo;

/**
 * In-memory cache of the last gift list and backpack loaded from the server. Both are null until
 * first loaded.
 */
public class GiftUtil {

    private static GiftUtil mInstance;

    private GiftOutInfo giftInfoList;
    private BagGiftOutInfo bagGiftInfoList;

    public static GiftUtil getInstance() {
        if (mInstance == null) {
            synchronized (GiftUtil.class) {
                if (mInstance == null) {
                    mInstance = new GiftUtil();
                }
            }
        }
        return mInstance;
    }

    public GiftOutInfo getGiftInfoList() {
        return giftInfoList;
    }

    public void setGiftInfoList(GiftOutInfo giftInfoList) {
        this.giftInfoList = giftInfoList;
    }

    public BagGiftOutInfo getBagGiftInfoList() {
        return bagGiftInfoList;
    }

    public void setBagGiftInfoList(BagGiftOutInfo bagGiftInfoList) {
        this.bagGiftInfoList = bagGiftInfoList;
    }
}
