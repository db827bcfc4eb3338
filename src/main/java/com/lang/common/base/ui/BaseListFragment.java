package com.lang.common.base.ui;

import android.os.Bundle;
import android.view.View;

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
 * A fragment showing a paged list: the layout's {@code recyclerView} gets
 * {@link #getLayoutManager()} and {@link #getBaseQuickAdapter()} (which wraps {@link #mList}),
 * and its {@code smartRefreshLayout}, if any, pulls to refresh and loads more.
 * {@link #loadData(boolean)} asks {@link #requestData(boolean)} for page {@link #mPage} (0 is the
 * first); the subclass hands the rows to {@link #onDataSuccess(List)} (null when the request
 * failed).
 */
public abstract class BaseListFragment<T, B extends ViewDataBinding> extends BaseFragment<B> {
    protected List<T> mList = new ArrayList<>();
    protected int mPage;
    protected SmartRefreshLayout mSmartRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mAdapter;
    /** Whether the user sees this fragment (its page is the selected one). */
    protected boolean mUserVisible = true;

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract BaseQuickAdapter getBaseQuickAdapter();

    /** Requests page {@link #mPage}; {@code isLoadMore} is false for the first page. */
    protected abstract void requestData(boolean isLoadMore);

    /** A view shown above the rows, or null. */
    protected View getHeaderView() {
        return null;
    }

    /** The view shown when there are no rows, or null. */
    public View getEmptyView() {
        return null;
    }

    /** Whether {@link #updateData()} runs again each time the fragment comes into view. */
    public boolean useUpdate() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        View root = getBinding().getRoot();
        mRecyclerView = root.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(getLayoutManager());
        mAdapter = getBaseQuickAdapter();
        View header = getHeaderView();
        if (header != null) {
            mAdapter.addHeaderView(header);
        }
        View empty = getEmptyView();
        if (empty != null) {
            mAdapter.setEmptyView(empty);
        }
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout = root.findViewById(R.id.smartRefreshLayout);
    }

    @Override
    public void setListener() {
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean cameIntoView = isVisibleToUser && !mUserVisible;
        mUserVisible = isVisibleToUser;
        if (cameIntoView && useUpdate() && getBinding() != null) {
            updateData();
        }
    }
}
