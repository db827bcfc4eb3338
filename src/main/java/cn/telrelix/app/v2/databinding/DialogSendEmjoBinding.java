/*
 * Static factory methods that create a DialogSendEmjoBinding for R.layout.dialog_send_emjo, either
 * by inflating the layout or by wrapping an existing view with bind. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and calls the deprecated
 * overload that takes one. The layout exposes no child views as fields.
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
 * Binding for the dialog_send_emjo layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogSendEmjoBinding extends ViewDataBinding {
  /**
   * Sets only base-class state; the subclass passes 0 as the observed field count.
   */
  protected DialogSendEmjoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSendEmjoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendEmjoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendEmjoBinding>inflateInternal(inflater, R.layout.dialog_send_emjo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendEmjoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendEmjoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller places the returned root itself.
    return ViewDataBinding.<DialogSendEmjoBinding>inflateInternal(inflater, R.layout.dialog_send_emjo, null, false, component);
  }

  public static DialogSendEmjoBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendEmjoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendEmjoBinding)bind(component, view, R.layout.dialog_send_emjo);
  }
}
