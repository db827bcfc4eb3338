/*
 * Static factories for the act_dynamic_detail layout: inflate builds the view tree with or without
 * a parent, and bind wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one,
 * which call ViewDataBinding.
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
 * Binding for the act_dynamic_detail layout. Each field is final and is set once in the constructor.
 */
public abstract class ActDynamicDetailBinding extends ViewDataBinding {
  /**
   * Passes the root and the number of observed local fields up to ViewDataBinding.
   */
  protected ActDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_dynamic_detail under root and returns the binding created for it.
    return ViewDataBinding.<ActDynamicDetailBinding>inflateInternal(inflater, R.layout.act_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must place the root view.
    return ViewDataBinding.<ActDynamicDetailBinding>inflateInternal(inflater, R.layout.act_dynamic_detail, null, false, component);
  }

  public static ActDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using R.layout.act_dynamic_detail and casts the result to this type.
    return (ActDynamicDetailBinding)bind(component, view, R.layout.act_dynamic_detail);
  }
}
