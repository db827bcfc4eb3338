/*
 * Gives every item the same spacing on its sides and below, so that in a single-column list
 * neighbours are one space apart and the list has a space on all four sides.
 */
package com.lang.common.view.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A space of the given px around each item: left, right and below every item, and above the first.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // Only layout position 0 gets top spacing, because each later item is already spaced by
        // the bottom of the one above it.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
