/*
 * Splits a flat list of keyboard items into pager pages, each a CommonListView built in
 * instantiateItem, while keeping one gift selected across all pages. setData copies the items and
 * records any gift already flagged is_selected. Each page's selection callback clears the old
 * gift's flag, marks the new gift, refreshes the grid adapter that shows it, and passes the pick
 * to the outer listener. getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds
 * every page. setData must run before the pager first asks for getCount, because items stays null
 * until then.
 */
package cn.telrelix.app.v2.module.message.gift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.message.gift.view.CommonListView;
import cn.telrelix.app.v2.util.TimeUtils;

import com.lang.common.log.LogUtils;
import com.lang.common.model.KeyBoardInfo;

import java.util.ArrayList;
import java.util.List;

public class CommonPagerAdapter extends PagerAdapter {

    private Context context;
    private int itemsPerPage;
    private int rows;
    /**
     * Full item list for all pages; each page is a slice of it taken in instantiateItem.
     */
    private ArrayList<KeyBoardInfo> items;
    private OnCommonSelectedListener selectedListener;
    /**
     * Grid adapter of the page that last showed the selected gift; it is refreshed so the old
     * highlight clears when the selection moves.
     */
    private KeyGiftAdapter keyGiftAdapter;
    /**
     * The single gift whose is_selected flag is true; the page callbacks swap it and reset the
     * previous gift's flag.
     */
    private GiftInfo selectedGift = null;
    /**
     * Highlight drawable handed to every page created afterwards; pages that already exist keep
     * their old value.
     */
    private int selectBg = R.drawable.item_selector;

    static final int pageSize = 8;

    public CommonPagerAdapter(Context context, int itemsPerPage, int rows) {
        this.context = context.getApplicationContext();
        this.itemsPerPage = itemsPerPage;
        this.rows = rows;
    }

    public void setSelectRlBg(int selectRlBg) {
        this.selectBg = selectRlBg;
    }

    /**
     * Builds a new list sized to the input, so later changes to the caller's list do not change
     * the pages. If several gifts are flagged, the last one wins as selectedGift.
     */
    public void setData(List<KeyBoardInfo> list) {
        LogUtils.e("dbg----------------CommonPagerAdapter-1--"+TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        items = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            items.add(list.get(i));
            if (list.get(i) instanceof GiftInfo) {
                GiftInfo giftInfo = (GiftInfo) list.get(i);
                if (giftInfo.is_selected) {
                    selectedGift = giftInfo;
                }
            }
        }
        notifyDataSetChanged();
        LogUtils.e("dbg----------------CommonPagerAdapter-2--"+TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
    }

    @Override
    public int getCount() {
        // Rounds up so that a partial last page is counted. For example, 17 items with 8 per page
        // gives ceil(2.125) = 3 pages.
        int pageCount = (int) Math.ceil(1.0 * items.size() / itemsPerPage);
        // An empty list still reports one page, so the pager shows an empty grid instead of
        // nothing.
        return pageCount == 0
                ? 1
                : pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LogUtils.e("dbg----------------instantiateItem-1--"+TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        final CommonListView listView = new CommonListView(context);
        listView.setSelectRlBg(selectBg);
        ArrayList<KeyBoardInfo> itemsInPage = new ArrayList<>();
        // Takes the slice [itemsPerPage*position, min(size, itemsPerPage*(position+1))). For
        // position 2 with 8 per page and 17 items, only index 16 is taken.
        for (int i = itemsPerPage * position; i < Math.min(items.size(), itemsPerPage * (position + 1)); ++i) {
            itemsInPage.add(items.get(i));
        }
        listView.setData(itemsInPage, 1, rows);
        // an empty data set still shows one (empty) page
        final KeyBoardInfo boardInfo = itemsInPage.isEmpty() ? null : itemsInPage.get(0);
        // Only the page's first item is checked here, so a selected gift further down the page
        // does not set keyGiftAdapter at this point.
        if (boardInfo instanceof GiftInfo) {
            GiftInfo giftInfo = (GiftInfo) boardInfo;
            if (giftInfo.is_selected) {
                keyGiftAdapter = listView.mKeyGiftAdapter;
            }
        }
        listView.setOnCommonSelectedListener(new OnCommonSelectedListener() {
            @Override
            public void onSelected(KeyBoardInfo boardInfo, int position) {
                if (selectedGift != null) {
                    if (boardInfo instanceof GiftInfo) {
                        GiftInfo giftInfo = (GiftInfo) boardInfo;
                        // Tapping the gift that is already selected returns early, so the outer
                        // listener is not called again.
                        if (selectedGift == giftInfo) {
                            return;
                        }
                        selectedGift.is_selected = false;
                        // If no page adapter has been recorded yet, this page's adapter is used,
                        // so that the refresh below has an adapter to call.
                        if (keyGiftAdapter == null) {
                            keyGiftAdapter = listView.mKeyGiftAdapter;
                        }
                        keyGiftAdapter.notifyDataSetChanged();
                    }
                }

                if (boardInfo instanceof GiftInfo) {
                    //这里进行礼物的选中状态的改变
                    selectedGift = (GiftInfo) boardInfo;
                    selectedGift.is_selected = true;
                    // Switches to this page's adapter so the next selection change refreshes the
                    // page that now holds the highlight.
                    keyGiftAdapter = listView.mKeyGiftAdapter;
                    keyGiftAdapter.notifyDataSetChanged();
                    if (null != selectedListener) {
                        selectedListener.onSelected(selectedGift, position);
                    }
                } else {
                    if (null != selectedListener) {
                        selectedListener.onSelected(boardInfo, position);
                    }
                }
            }
        });
        // Added full width with wrapped height; the returned view is the key object that
        // isViewFromObject compares by identity.
        container.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LogUtils.e("dbg----------------instantiateItem-2--"+TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        return listView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view object that instantiateItem returned as the page key.
        container.removeView((View) object);
    }

    public void setSelectedListener(OnCommonSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }
}
