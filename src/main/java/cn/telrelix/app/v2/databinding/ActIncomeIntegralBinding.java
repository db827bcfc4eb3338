/*
 * Gives the act_income_integral layout its inflate and bind entry points, each ending in a
 * ViewDataBinding call that carries this layout's resource id. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and pass it to the overload that takes one,
 * so both forms build the same binding.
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
 * Binding for the act_income_integral layout. Each field is final and is set once in the constructor.
 */
public abstract class ActIncomeIntegralBinding extends ViewDataBinding {
  protected ActIncomeIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActIncomeIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActIncomeIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActIncomeIntegralBinding>inflateInternal(inflater, R.layout.act_income_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActIncomeIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActIncomeIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ActIncomeIntegralBinding>inflateInternal(inflater, R.layout.act_income_integral, null, false, component);
  }

  public static ActIncomeIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActIncomeIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, so the cast holds only
    // for views inflated from this layout.
    return (ActIncomeIntegralBinding)bind(component, view, R.layout.act_income_integral);
  }
}
