/*
 * Factory methods for RecyclerView layout managers. Each call returns a new instance, which
 * matters because a layout manager can be attached to only one RecyclerView. Some pairs build
 * exactly the same thing: getLayoutManager and createLayoutManager, and createLinear and
 * createLinearLayoutManager.
 */
package com.lang.common.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Layout managers for the app's lists. */
public class LayoutManagerUtil {

    private LayoutManagerUtil() {
    }

    /** A vertical list. */
    public static RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /** A vertical list. */
    public static RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /** A list that runs vertically or horizontally, in normal or reversed order. */
    public static LinearLayoutManager createLinear(Context context, boolean vertical, boolean reverse) {
        // reverse maps to reverseLayout: with true, the first item is laid out at the bottom, or
        // at the right end of a horizontal list.
        return new LinearLayoutManager(context,
                vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, reverse);
    }

    /** A list that runs vertically or horizontally, in normal or reversed order. */
    public static LinearLayoutManager createLinearLayoutManager(Context context, boolean vertical, boolean reverse) {
        return createLinear(context, vertical, reverse);
    }

    /** A vertical grid with {@code spanCount} columns. */
    public static GridLayoutManager createGrid(Context context, int spanCount) {
        // spanCount must be at least 1, because GridLayoutManager rejects smaller values.
        return new GridLayoutManager(context, spanCount);
    }
}
