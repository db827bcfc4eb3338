/*
 * Declares the typed binding for activity_change_coin together with its inflate and bind
 * factories. Each inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_change_coin. Each bind path reaches the library's bind with the same id. The
 * overloads that take no component pass the default DataBindingComponent and return the concrete
 * subclass as this type.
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
 * Binding for the activity_change_coin layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityChangeCoinBinding extends ViewDataBinding {
  /**
   * No views are exposed as fields, so only the library's arguments are forwarded.
   */
  protected ActivityChangeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the library and returns it typed as this
    // binding. With attachToRoot true the new root is added to the given parent.
    return ViewDataBinding.<ActivityChangeCoinBinding>inflateInternal(inflater, R.layout.activity_change_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivityChangeCoinBinding>inflateInternal(inflater, R.layout.activity_change_coin, null, false, component);
  }

  public static ActivityChangeCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_change_coin layout.
    return (ActivityChangeCoinBinding)bind(component, view, R.layout.activity_change_coin);
  }
}
