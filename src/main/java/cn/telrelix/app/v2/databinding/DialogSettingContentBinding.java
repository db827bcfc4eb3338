/*
 * Builds or attaches the binding for the dialog_setting_content layout, which exposes no view
 * fields. Every path ends in ViewDataBinding with R.layout.dialog_setting_content: the inflate
 * overloads go through inflateInternal and the bind overloads through the static bind. The
 * overloads that are not deprecated only supply DataBindingUtil's default component.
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
 * Binding for the dialog_setting_content layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogSettingContentBinding extends ViewDataBinding {
  /**
   * The count goes straight to ViewDataBinding; DialogSettingContentBindingImpl passes 0 because
   * it watches no fields.
   */
  protected DialogSettingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingContentBinding>inflateInternal(inflater, R.layout.dialog_setting_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToRoot false leaves the inflated root detached, for
    // the caller to place.
    return ViewDataBinding.<DialogSettingContentBinding>inflateInternal(inflater, R.layout.dialog_setting_content, null, false, component);
  }

  public static DialogSettingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding located for this layout id to this type.
    return (DialogSettingContentBinding)bind(component, view, R.layout.dialog_setting_content);
  }
}
