/*
 * Provides static factories for the act_my_wallet layout: they inflate it or wrap an already
 * inflated root and return it as this type. No view fields are added because the layout has no
 * id'd views. The overloads without a component use DataBindingUtil.getDefaultComponent(), and all
 * paths reach ViewDataBinding, which creates the concrete binding for R.layout.act_my_wallet.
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
 * Binding for the act_my_wallet layout. Each field is final and is set once in the constructor.
 */
public abstract class ActMyWalletBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding; the Impl supplies 0 observable fields.
   */
  protected ActMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the layout joins root; otherwise root gives only layout params.
   */
  @NonNull
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyWalletBinding>inflateInternal(inflater, R.layout.act_my_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMyWalletBinding>inflateInternal(inflater, R.layout.act_my_wallet, null, false, component);
  }

  /**
   * The view must be the root of an inflated act_my_wallet layout.
   */
  public static ActMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id producing an ActMyWalletBinding.
    return (ActMyWalletBinding)bind(component, view, R.layout.act_my_wallet);
  }
}
