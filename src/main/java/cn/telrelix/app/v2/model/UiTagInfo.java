/*
 * Pairs a tab key with a Params block of visibility ints, one per item.
 */
package cn.telrelix.app.v2.model;

/**
 * How a user list tab shows its cards: the tab key and which items to show.
 */
public class UiTagInfo {
    public String key; // "province" = same-city tab
    public Params params;

    public UiTagInfo() {
    }

    /**
     * 1 = show the item on the user card.
     */
    public static class Params {
        /**
         * Any field that is not filled in stays 0, which is not the show value.
         */
        public int showCallUp;
        public int showTrueFace;
        public int showOnline;
        public int showLock;
        public int showRealName;
        public int showOptimization;
        public int showPlayVideo;
        public int showFreeTime;
    }
}
