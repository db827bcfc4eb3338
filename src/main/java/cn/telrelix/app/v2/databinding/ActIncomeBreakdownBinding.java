/*
 * Gives the act_income_breakdown layout its inflate and bind entry points, each ending in a
 * ViewDataBinding call that carries this layout's resource id. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and delegate to the overload that takes
 * one, so both forms produce the same binding.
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
 * Binding for the act_income_breakdown layout. Each field is final and is set once in the constructor.
 */
public abstract class ActIncomeBreakdownBinding extends ViewDataBinding {
  protected ActIncomeBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActIncomeBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActIncomeBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActIncomeBreakdownBinding>inflateInternal(inflater, R.layout.act_income_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static ActIncomeBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActIncomeBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActIncomeBreakdownBinding>inflateInternal(inflater, R.layout.act_income_breakdown, null, false, component);
  }

  public static ActIncomeBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActIncomeBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, so the cast holds only
    // for views inflated from this layout.
    return (ActIncomeBreakdownBinding)bind(component, view, R.layout.act_income_breakdown);
  }
}
