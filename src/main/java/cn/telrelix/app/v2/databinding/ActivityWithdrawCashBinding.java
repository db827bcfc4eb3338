/*
 * Provides a ViewDataBinding type for the activity_withdraw_cash layout, with no child view
 * fields. The inflate and bind overloads are static entry points. The short ones supply
 * DataBindingUtil's default component, and all of them end in inflateInternal or the base bind
 * with R.layout.activity_withdraw_cash, so the concrete instance returned is whatever the runtime
 * maps to that id.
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
 * Binding for the activity_withdraw_cash layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityWithdrawCashBinding extends ViewDataBinding {
  /**
   * Protected so that only subclasses build it. The local field count is forwarded unchanged.
   */
  protected ActivityWithdrawCashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. attachToRoot only has an effect when a parent is given.
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawCashBinding>inflateInternal(inflater, R.layout.activity_withdraw_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, leaving the root view for the caller to place.
    return ViewDataBinding.<ActivityWithdrawCashBinding>inflateInternal(inflater, R.layout.activity_withdraw_cash, null, false, component);
  }

  public static ActivityWithdrawCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and the layout id to the base bind, then casts the result.
    return (ActivityWithdrawCashBinding)bind(component, view, R.layout.activity_withdraw_cash);
  }
}
