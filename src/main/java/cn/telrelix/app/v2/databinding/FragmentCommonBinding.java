/*
 * Gives typed access to the fragment_common layout: a SmartRefreshLayout and the RecyclerView it
 * contains, passed once through the constructor by the concrete subclass. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.fragment_common; those without a component
 * use DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. bind recovers
 * this type from a root inflated from the same layout.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_common layout. Each field is final and is set once in the constructor.
 */
public abstract class FragmentCommonBinding extends ViewDataBinding {
  /**
   * Mapped from R.id.recyclerView at slot 2 in the subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Mapped from R.id.refresh_layout at slot 1; the RecyclerView is reached through its own field,
   * not through this layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes the RecyclerView before the refresh layout, the reverse of their slot order 2 and 1.
   */
  protected FragmentCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonBinding>inflateInternal(inflater, R.layout.fragment_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false: the root comes back detached for the caller to place.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonBinding>inflateInternal(inflater, R.layout.fragment_common, null, false, component);
  }

  public static FragmentCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is a root inflated from fragment_common.
   */
  @Deprecated
  public static FragmentCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonBinding)bind(component, view, R.layout.fragment_common);
  }
}
