/*
 * Binding for fragment_wait_order that exposes two child views as public final fields:
 * recyclerView and smartRefreshLayout. The constructor receives them already resolved and cast by
 * the concrete subclass. The static inflate and bind overloads create or adopt the
 * R.layout.fragment_wait_order tree through ViewDataBinding, with the shorter forms supplying
 * DataBindingUtil.getDefaultComponent(). Callers read the two fields directly once an inflate or
 * bind call returns.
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
 * Binding for the fragment_wait_order layout. Each field is final and is set once in the constructor.
 */
public abstract class FragmentWaitOrderBinding extends ViewDataBinding {
  /**
   * The RecyclerView from the layout; set once by the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The SmartRefreshLayout from the layout, also fixed at construction.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameter order is recyclerView then smartRefreshLayout, which the subclass's casts from its
   * bindings array must follow.
   */
  protected FragmentWaitOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitOrderBinding>inflateInternal(inflater, R.layout.fragment_wait_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent is given and nothing is attached, so the caller places the
    // returned root.
    return ViewDataBinding.<FragmentWaitOrderBinding>inflateInternal(inflater, R.layout.fragment_wait_order, null, false, component);
  }

  public static FragmentWaitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaitOrderBinding)bind(component, view, R.layout.fragment_wait_order);
  }
}
