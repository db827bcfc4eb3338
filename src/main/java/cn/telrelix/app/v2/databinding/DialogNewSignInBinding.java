/*
 * Gives typed access to the dialog_new_sign_in layout through static methods that either inflate
 * it or bind to an existing view. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass
 * R.layout.dialog_new_sign_in to ViewDataBinding.inflateInternal or bind. The protected
 * constructor passes its arguments directly to ViewDataBinding, so the subclass determines the
 * local field count.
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
 * Binding for the dialog_new_sign_in layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogNewSignInBinding extends ViewDataBinding {
  protected DialogNewSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated view is added to root or only
    // takes its layout parameters.
    return ViewDataBinding.<DialogNewSignInBinding>inflateInternal(inflater, R.layout.dialog_new_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<DialogNewSignInBinding>inflateInternal(inflater, R.layout.dialog_new_sign_in, null, false, component);
  }

  public static DialogNewSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this layout id is not a
    // DialogNewSignInBinding.
    return (DialogNewSignInBinding)bind(component, view, R.layout.dialog_new_sign_in);
  }
}
