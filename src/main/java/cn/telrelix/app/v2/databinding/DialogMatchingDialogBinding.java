/*
 * Gives typed access to the dialog_matching_dialog layout by inflating it or by binding to an
 * existing view. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * hand R.layout.dialog_matching_dialog to ViewDataBinding.inflateInternal or bind. The protected
 * constructor passes its arguments straight to ViewDataBinding, leaving the local field count to
 * the subclass.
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
 * Binding for the dialog_matching_dialog layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogMatchingDialogBinding extends ViewDataBinding {
  protected DialogMatchingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMatchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated view is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<DialogMatchingDialogBinding>inflateInternal(inflater, R.layout.dialog_matching_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMatchingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<DialogMatchingDialogBinding>inflateInternal(inflater, R.layout.dialog_matching_dialog, null, false, component);
  }

  public static DialogMatchingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting fails with ClassCastException if the binding for this layout id is some other type.
    return (DialogMatchingDialogBinding)bind(component, view, R.layout.dialog_matching_dialog);
  }
}
