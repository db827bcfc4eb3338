/*
 * Each setData call builds a fresh grid layout manager and KeyGiftAdapter for the items. Taps go
 * to the listener registered through setOnCommonSelectedListener, looked up at tap time.
 */
package cn.telrelix.app.v2.module.message.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.gift.KeyGiftAdapter;
import cn.telrelix.app.v2.module.message.gift.OnCommonSelectedListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.model.KeyBoardInfo;

import java.util.ArrayList;

/**
 * One page of the gift keyboard: the page's gifts in a grid of {@code rows} rows (8 per page), and
 * a tap reports the gift and its position on the page.
 */
public class CommonListView extends RecyclerView {
    private static final int PAGE_SIZE = 8;
    public KeyGiftAdapter mKeyGiftAdapter;
    /**
     * Kept so that an adapter created by a later setData gets the same background.
     */
    private int selectRlBg = R.drawable.item_selector;
    private OnCommonSelectedListener onCommonSelectedListener;

    public CommonListView(Context context) {
        super(context);
        // Over-scroll glow is disabled in both constructors.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public CommonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSelectRlBg(int selectRlBg) {
        this.selectRlBg = selectRlBg;
        if (mKeyGiftAdapter != null) {
            mKeyGiftAdapter.setSelectBg(selectRlBg);
        }
    }

    /** type: 1 gifts (the only kind the keyboard pages hold). */
    public void setData(ArrayList<KeyBoardInfo> items, int type, int rows) {
        // Columns are PAGE_SIZE / rows, with rows floored at 1 and the result at least 1: rows 2
        // gives 4 columns, rows 0 gives 8, and rows 10 gives 1.
        setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, PAGE_SIZE / Math.max(1, rows))));
        mKeyGiftAdapter = new KeyGiftAdapter(items);
        mKeyGiftAdapter.setSelectBg(selectRlBg);
        mKeyGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onCommonSelectedListener != null) {
                    // The item is read from the clicked view's tag, not from the list by position;
                    // position is the index within this page.
                    onCommonSelectedListener.onSelected((KeyBoardInfo) view.getTag(), position);
                }
            }
        });
        setAdapter(mKeyGiftAdapter);
    }

    public void setOnCommonSelectedListener(OnCommonSelectedListener onCommonSelectedListener) {
        this.onCommonSelectedListener = onCommonSelectedListener;
    }
}
