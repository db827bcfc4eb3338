package com.lang.common.base.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import cn.telrelix.app.v2.R;

/**
 * A screen showing a paged list: the layout's {@code recyclerView} gets
 * {@link #getLayoutManager()} and {@link #getBaseQuickAdapter()} (which wraps {@link #mList}) in
 * initData, and its {@code smartRefreshLayout}, if any, pulls to refresh and loads more.
 * {@link #loadData(boolean)} asks {@link #requestData(boolean)} for page {@link #mPage} (0 is the
 * first); the subclass hands the rows to {@link #onDataSuccess(List)}.
 */
public abstract class BaseListActivity<T, B extends ViewDataBinding> extends BaseActivity<B> {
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
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(getLayoutManager());
        mAdapter = getBaseQuickAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    loadData(false);
                }
            });
            mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    loadData(true);
                }
            });
        }
    }

    /** Loads the first page ({@code isLoadMore} false) or the next one. */
    public void loadData(boolean isLoadMore) {
        if (!isLoadMore) {
            mPage = 0;
        }
        requestData(isLoadMore);
    }

    /** Shows a page of rows: the first page replaces the list, later pages are added to it. */
    public void onDataSuccess(List<T> list) {
        if (mPage == 0) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
        if (list != null && !list.isEmpty()) {
            mPage++;
        }
    }
}
