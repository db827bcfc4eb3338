/*
 * Provides the static entry points for a binding of the dialog_one_key_like layout, which exposes
 * no child views beyond the root held by ViewDataBinding. Inflating builds a new tree from
 * R.layout.dialog_one_key_like, binding wraps an existing view, and the overloads without a
 * component argument substitute DataBindingUtil's default component.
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
 * Binding for the dialog_one_key_like layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogOneKeyLikeBinding extends ViewDataBinding {
  /**
   * Receives only the root and the field count; this layout has no view parameters.
   */
  protected DialogOneKeyLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<DialogOneKeyLikeBinding>inflateInternal(inflater, R.layout.dialog_one_key_like, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneKeyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOneKeyLikeBinding>inflateInternal(inflater, R.layout.dialog_one_key_like, null, false, component);
  }

  public static DialogOneKeyLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneKeyLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding for this layout id to this type.
    return (DialogOneKeyLikeBinding)bind(component, view, R.layout.dialog_one_key_like);
  }
}
