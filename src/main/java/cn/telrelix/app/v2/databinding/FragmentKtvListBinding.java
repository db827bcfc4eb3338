/*
 * Exposes four views of the fragment_ktv_list layout as public final fields: an ImageView, a
 * FrameLayout, a RecyclerView and a SmartRefreshLayout. Static inflate and bind methods are the
 * entry points. The overloads without a component add the default binding component and delegate.
 * The overloads with a component hand R.layout.fragment_ktv_list to ViewDataBinding, which
 * inflates or maps the tree and returns the binding created for that layout.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentKtvListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected, so it is reached from a subclass or from this package. The views it receives are
   * already found in the tree.
   */
  protected FragmentKtvListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout listContainer, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentKtvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKtvListBinding>inflateInternal(inflater, R.layout.fragment_ktv_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKtvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout attributes have no container to become layout
    // parameters for. The caller's container decides them when the view is added.
    return ViewDataBinding.<FragmentKtvListBinding>inflateInternal(inflater, R.layout.fragment_ktv_list, null, false, component);
  }

  public static FragmentKtvListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtvListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_ktv_list tree, since the library
    // chooses the binding by that layout id.
    return (FragmentKtvListBinding)bind(component, view, R.layout.fragment_ktv_list);
  }
}
