/*
 * Gives typed, final references to three views of the fragment_live_rank layout: a LinearLayout, a
 * RecyclerView and a SmartRefreshLayout. Static inflate and bind methods reach them. Every method
 * delegates, directly or through an overload, to ViewDataBinding with R.layout.fragment_live_rank.
 * The binding created there passes the found views to the constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentLiveRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // _localFieldCount sizes the base class's table of observed local fields and is forwarded
    // unchanged. The three views are stored once and not reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only to build layout parameters for the inflated
    // root, and the caller adds that view itself.
    return ViewDataBinding.<FragmentLiveRankBinding>inflateInternal(inflater, R.layout.fragment_live_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout attributes yield no layout parameters
    // until a container supplies them.
    return ViewDataBinding.<FragmentLiveRankBinding>inflateInternal(inflater, R.layout.fragment_live_rank, null, false, component);
  }

  public static FragmentLiveRankBinding bind(@NonNull View view) {
    // Uses the default binding component. The overload below takes one explicitly and casts the
    // library's result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveRankBinding)bind(component, view, R.layout.fragment_live_rank);
  }
}
