/*
 * Helpers shared by the three list bases, which differ only in where they find their root view.
 * bindList and bindRefresh look the views up by id in that root and wire them. showPage applies
 * one loaded page to the shared row list and reports whether paging should move on. Loader is the
 * path from the refresh gestures back to the base: pulls call loadData, and the base answers later
 * through its own onDataSuccess, which calls showPage.
 */
package com.lang.common.base.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import cn.telrelix.app.v2.R;

/**
 * The list work that the list bases (screen, fragment, dialog) share: the layout's
 * {@code recyclerView} and {@code smartRefreshLayout}, and showing a page of rows.
 */
final class ListSupport {

    /** The list base that loads pages. */
    interface Loader {
        /**
         * false asks for the first page, true for the next one.
         */
        void loadData(boolean isLoadMore);
    }

    private ListSupport() {
    }

    /** Puts the layout manager and the adapter on the layout's {@code recyclerView}. */
    static RecyclerView bindList(View root, RecyclerView.LayoutManager layoutManager, BaseQuickAdapter adapter) {
        // Precondition: the root must contain a RecyclerView with this id; otherwise findViewById
        // returns null and the next line throws.
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Hooks the layout's {@code smartRefreshLayout}, if it has one, to the loader: pulling down
     * loads the first page, pulling up the next one.
     */
    static SmartRefreshLayout bindRefresh(View root, final Loader loader) {
        SmartRefreshLayout refreshLayout = root.findViewById(R.id.smartRefreshLayout);
        // A missing refresh layout is allowed: null is returned, nothing is wired, and callers
        // check for null before using it.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    loader.loadData(false);
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout layout) {
                    loader.loadData(true);
                }
            });
        }
        return refreshLayout;
    }

    /**
     * Shows a page of rows (null when the request failed): it replaces the rows or is added to
     * them, and the refresh layout stops spinning. Returns whether the page had rows.
     */
    static <T> boolean showPage(List<T> rows, List<T> page, boolean replace, BaseQuickAdapter adapter,
            SmartRefreshLayout refreshLayout) {
        // Clearing before adding means a null page on a refresh empties the list instead of
        // keeping the old rows.
        if (replace) {
            rows.clear();
        }
        if (page != null) {
            rows.addAll(page);
        }
        // The whole adapter is refreshed, since rows may have been cleared and added in one step.
        adapter.notifyDataSetChanged();
        if (refreshLayout != null) {
            // Both are called whatever kind of load ran, so callers don't have to say which one it
            // was.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Example: a null page or a page of 0 rows returns false, so the caller keeps its page
        // number; a page of 20 rows returns true.
        return page != null && !page.isEmpty();
    }
}
