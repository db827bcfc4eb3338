/*
 * Gives typed entry points that either inflate the dialog_user_show layout or attach to a view
 * already inflated from it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call into
 * ViewDataBinding with R.layout.dialog_user_show and return the result as this type.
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
 * Binding for the dialog_user_show layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogUserShowBinding extends ViewDataBinding {
  /**
   * The count is how many observable fields a subclass watches; the library sizes its listener
   * slots from it.
   */
  protected DialogUserShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUserShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<DialogUserShowBinding>inflateInternal(inflater, R.layout.dialog_user_show, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserShowBinding>inflateInternal(inflater, R.layout.dialog_user_show, null, false, component);
  }

  public static DialogUserShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_user_show layout.
    return (DialogUserShowBinding)bind(component, view, R.layout.dialog_user_show);
  }
}
