/*
 * Paged list inside a dialog, with the same load path as the list screen: loadData, then the
 * subclass's requestData, then onDataSuccess, which updates mList and the adapter through
 * ListSupport. The views are looked up in the binding's root, so they are found only after
 * onCreateView has run. isClearList is a one-shot flag that onDataSuccess reads and clears, so it
 * affects only the next page delivered.
 */
package com.lang.common.base.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog showing a paged list: the layout's {@code recyclerView} gets
 * {@link #getLayoutManager()} and {@link #getBaseQuickAdapter()} (which wraps {@link #mList}) in
 * initData, and its {@code smartRefreshLayout}, if any, pulls to refresh and loads more.
 * {@link #loadData(boolean)} asks {@link #requestData(boolean)} for page {@link #mPage} (0 is the
 * first); the subclass hands the rows to {@link #onDataSuccess(List)}. Setting
 * {@link #isClearList} makes the next rows replace the list whatever the page.
 */
public abstract class BaseListDialogFragment<T, B extends ViewDataBinding> extends BaseDialogFragment<B>
        implements ListSupport.Loader {
    protected List<T> mList = new ArrayList<>();
    protected int mPage;
    /**
     * Read and reset only by onDataSuccess; setting it between a request and its answer applies
     * the flag to that answer.
     */
    protected boolean isClearList;
    protected SmartRefreshLayout mSmartRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mAdapter;

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract BaseQuickAdapter getBaseQuickAdapter();

    /** Requests page {@link #mPage}; {@code isLoadMore} is false for the first page. */
    protected abstract void requestData(boolean isLoadMore);

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = getBaseQuickAdapter();
        // Precondition: the dialog's layout must contain a recyclerView, or bindList fails with a
        // null pointer.
        mRecyclerView = ListSupport.bindList(getBinding().getRoot(), getLayoutManager(), mAdapter);
        mSmartRefreshLayout = ListSupport.bindRefresh(getBinding().getRoot(), this);
    }

    /** Loads the first page ({@code isLoadMore} false) or the next one. */
    @Override
    public void loadData(boolean isLoadMore) {
        if (!isLoadMore) {
            mPage = 0;
        }
        requestData(isLoadMore);
    }

    /** Shows a page of rows: the first page (or any, with isClearList) replaces the list. */
    public void onDataSuccess(List<T> list) {
        // Example: with mPage at 3 and isClearList set, replace is true, mList is cleared and
        // refilled with the new rows, and mPage becomes 4, not 1, because the page count is not
        // reset.
        boolean replace = mPage == 0 || isClearList;
        // Cleared before showPage so the flag is used up even when the page is null or empty.
        isClearList = false;
        if (ListSupport.showPage(mList, list, replace, mAdapter, mSmartRefreshLayout)) {
            mPage++;
        }
    }
}
