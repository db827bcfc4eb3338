/*
 * Gives typed access to the dialog_new_revision_signin layout, inflating it or binding to a view
 * that already exists. Each overload that omits the component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. The
 * counterpart passes R.layout.dialog_new_revision_signin to ViewDataBinding.inflateInternal or
 * bind. The protected constructor forwards its arguments to ViewDataBinding untouched, leaving the
 * number of tracked local fields to the concrete subclass.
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
 * Binding for the dialog_new_revision_signin layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogNewRevisionSigninBinding extends ViewDataBinding {
  protected DialogNewRevisionSigninBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNewRevisionSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewRevisionSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot selects between adding the inflated view to root and using
    // root only for layout parameters.
    return ViewDataBinding.<DialogNewRevisionSigninBinding>inflateInternal(inflater, R.layout.dialog_new_revision_signin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewRevisionSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewRevisionSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is off, so the returned root belongs to no hierarchy yet.
    return ViewDataBinding.<DialogNewRevisionSigninBinding>inflateInternal(inflater, R.layout.dialog_new_revision_signin, null, false, component);
  }

  public static DialogNewRevisionSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewRevisionSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException is thrown if the binding found for this layout id is not a
    // DialogNewRevisionSigninBinding.
    return (DialogNewRevisionSigninBinding)bind(component, view, R.layout.dialog_new_revision_signin);
  }
}
