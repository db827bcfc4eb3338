/*
 * Reapplies the fragment's status-bar style each time it becomes what the user sees. Three
 * callbacks cover the three ways a fragment comes into view. Each one checks the other condition
 * too, so a fragment that is resumed but hidden, or visible but not yet resumed, leaves the bar
 * alone.
 */
package com.lang.common.base.ui;

import androidx.databinding.ViewDataBinding;

/**
 * A fragment that styles the status bar itself (a top-level tab). Each time it comes into view
 * (resumed, shown, or made the visible page) {@link #initImmersionBar()} runs, which by default
 * calls {@link #initStatusBar()}.
 */
public abstract class BaseImmersionFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    /** Styles the status bar for this fragment. */
    public void initImmersionBar() {
        initStatusBar();
    }

    /** The fragment's status-bar style; none by default. */
    public void initStatusBar() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint is true by default outside a pager, so a plain fragment styles the
        // bar on every resume unless it is hidden.
        if (getUserVisibleHint() && !isHidden()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            initImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only recorded, and onResume applies the style once the
        // fragment is resumed.
        if (isVisibleToUser && isResumed()) {
            initImmersionBar();
        }
    }
}
