/*
 * Provides static factories that inflate the dialog_live_share layout or bind a view already
 * inflated from it. The returned binding exposes no view fields, since its subclass maps no view
 * ids. The short overloads fill in DataBindingUtil's default component and defer to the deprecated
 * ones. Those call ViewDataBinding's inflateInternal or bind with the layout id.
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
 * Binding for the dialog_live_share layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogLiveShareBinding extends ViewDataBinding {
  /**
   * Only the local field count is forwarded; there are no view references to store.
   */
  protected DialogLiveShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent lends layout parameters only, and the caller adds the
    // view itself.
    return ViewDataBinding.<DialogLiveShareBinding>inflateInternal(inflater, R.layout.dialog_live_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so it carries no container layout parameters.
    return ViewDataBinding.<DialogLiveShareBinding>inflateInternal(inflater, R.layout.dialog_live_share, null, false, component);
  }

  public static DialogLiveShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view instead of inflating a new one.
    return (DialogLiveShareBinding)bind(component, view, R.layout.dialog_live_share);
  }
}
