/*
 * Binding type for the dialog_current_jack_pot layout with no view fields, together with factories
 * to inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_current_jack_pot. The overloads without a component
 * argument call their deprecated siblings with DataBindingUtil.getDefaultComponent().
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
 * Binding for the dialog_current_jack_pot layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogCurrentJackPotBinding extends ViewDataBinding {
  protected DialogCurrentJackPotBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only subclasses can call this; the Impl supplies 0 as _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCurrentJackPotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view under root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCurrentJackPotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCurrentJackPotBinding>inflateInternal(inflater, R.layout.dialog_current_jack_pot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCurrentJackPotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCurrentJackPotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back detached and ignores its XML layout params.
    return ViewDataBinding.<DialogCurrentJackPotBinding>inflateInternal(inflater, R.layout.dialog_current_jack_pot, null, false, component);
  }

  public static DialogCurrentJackPotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCurrentJackPotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated dialog_current_jack_pot layout.
    return (DialogCurrentJackPotBinding)bind(component, view, R.layout.dialog_current_jack_pot);
  }
}
