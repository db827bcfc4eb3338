/*
 * Places every adapter item in one pass, left to right, and starts a new row when the next item
 * would cross the right padding edge. Each row is as tall as its tallest item. There is no
 * scrolling and no recycling of off-screen items. When autoMeasure is set, the RecyclerView sizes
 * itself from this layout.
 */
package cn.telrelix.app.v2.anchor.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in rows like words of a text, wrapping to the next row when the width is
 * used up. All items are laid out (tag lists are short); with autoMeasure the RecyclerView
 * takes the height of its rows.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Returned from isAutoMeasureEnabled. When true, the RecyclerView measures a wrap_content size
     * by running this layout pass.
     */
    private final boolean autoMeasure;

    public FlowLayoutManager(Context context, boolean autoMeasure) {
        this.autoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass starts over: all attached views go to scrap and are laid out again from
        // position 0.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            // The x > left check keeps an item wider than the row on the current row rather than
            // leaving an empty row above it. Example: with right 500, x 400 and w 150, the item
            // wraps to x = left and y grows by rowHeight.
            if (x > left && x + w > right) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h);
            // Advances past the item and tracks the tallest item so the next row starts below it.
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
