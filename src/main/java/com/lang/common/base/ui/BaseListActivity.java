/*
 * Paged list screen built on BaseActivity. initData finds the list views in the content view and
 * wires them, and a load goes from loadData to the subclass's requestData and then to
 * onDataSuccess. mPage is the next page to request: loadData(false) resets it to 0, and only a
 * page that brings rows advances it, so after an empty page a later load-more asks for the same
 * page again. The first page replaces mList, so a refresh drops the rows loaded before.
 */
package com.lang.common.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen showing a paged list: the layout's {@code recyclerView} gets
 * {@link #getLayoutManager()} and {@link #getBaseQuickAdapter()} (which wraps {@link #mList}) in
 * initData, and its {@code smartRefreshLayout}, if any, pulls to refresh and loads more.
 * {@link #loadData(boolean)} asks {@link #requestData(boolean)} for page {@link #mPage} (0 is the
 * first); the subclass hands the rows to {@link #onDataSuccess(List)}.
 */
public abstract class BaseListActivity<T, B extends ViewDataBinding> extends BaseActivity<B>
        implements ListSupport.Loader {
    /**
     * Changed in place and never reassigned here, because the adapter shows this same instance and
     * is only notified of changes.
     */
    protected List<T> mList = new ArrayList<>();
    protected int mPage;
    protected SmartRefreshLayout mSmartRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mAdapter;

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract BaseQuickAdapter getBaseQuickAdapter();

    /** Requests page {@link #mPage}; {@code isLoadMore} is false for the first page. */
    protected abstract void requestData(boolean isLoadMore);

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter has to exist before bindList, which sets it on the RecyclerView.
        mAdapter = getBaseQuickAdapter();
        // The content view: a plain layout, without a binding, holds the list too.
        View root = findViewById(android.R.id.content);
        // Precondition: the content view must hold a view with id recyclerView, or bindList fails
        // with a null pointer.
        mRecyclerView = ListSupport.bindList(root, getLayoutManager(), mAdapter);
        // Null when the layout has no smartRefreshLayout; then loads start only when code calls
        // loadData.
        mSmartRefreshLayout = ListSupport.bindRefresh(root, this);
    }

    /** Loads the first page ({@code isLoadMore} false) or the next one. */
    @Override
    public void loadData(boolean isLoadMore) {
        if (!isLoadMore) {
            // Reset before the request so that requestData, and the replace choice in
            // onDataSuccess, both see page 0.
            mPage = 0;
        }
        requestData(isLoadMore);
    }

    /** Shows a page of rows: the first page replaces the list, later pages are added to it. */
    public void onDataSuccess(List<T> list) {
        // Example: after two pages mPage is 2; a third page of 10 rows is appended and mPage
        // becomes 3, while an empty or null page leaves it at 2.
        if (ListSupport.showPage(mList, list, mPage == 0, mAdapter, mSmartRefreshLayout)) {
            mPage++;
        }
    }
}
