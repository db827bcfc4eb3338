/*
 * Creates bindings for the fragment_new_recommend layout, either by inflating it through a
 * LayoutInflater or by wrapping an already inflated root view. Every convenience overload resolves
 * DataBindingUtil.getDefaultComponent() and passes it to a deprecated overload with an explicit
 * component. That overload asks ViewDataBinding for the binding tied to
 * R.layout.fragment_new_recommend. No child views are exposed, so the binding adds nothing beyond
 * what ViewDataBinding holds.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the fragment_new_recommend layout. Each field is final and is set once in the constructor.
 */
public abstract class FragmentNewRecommendBinding extends ViewDataBinding {
  /**
   * Hands _localFieldCount to ViewDataBinding, which uses it to size the set of watched observable
   * fields.
   */
  protected FragmentNewRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. If attachToRoot is true, the inflated view is added to root; if it is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentNewRecommendBinding>inflateInternal(inflater, R.layout.fragment_new_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the caller receives a tree it must attach itself.
    return ViewDataBinding.<FragmentNewRecommendBinding>inflateInternal(inflater, R.layout.fragment_new_recommend, null, false, component);
  }

  public static FragmentNewRecommendBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_new_recommend layout.
    return (FragmentNewRecommendBinding)bind(component, view, R.layout.fragment_new_recommend);
  }
}
