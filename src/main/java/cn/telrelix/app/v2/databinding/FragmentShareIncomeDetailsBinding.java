/*
 * Offers static factories for a binding of the fragment_share_income_details layout, which exposes
 * no views as fields. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin. The twin passes
 * R.layout.fragment_share_income_details to ViewDataBinding, so the binding built is the one for
 * that layout.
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
 * Binding for the fragment_share_income_details layout. Each field is final and is set once in the constructor.
 */
public abstract class FragmentShareIncomeDetailsBinding extends ViewDataBinding {
  /**
   * Only subclasses call this, giving the count of observed fields; the concrete binding passes 0.
   */
  protected FragmentShareIncomeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShareIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareIncomeDetailsBinding>inflateInternal(inflater, R.layout.fragment_share_income_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached and without
   * layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentShareIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareIncomeDetailsBinding>inflateInternal(inflater, R.layout.fragment_share_income_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_share_income_details instead of creating one,
   * using the default component.
   */
  public static FragmentShareIncomeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareIncomeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareIncomeDetailsBinding)bind(component, view, R.layout.fragment_share_income_details);
  }
}
