/*
 * Gives typed entry points for the dialog_search_user layout: each inflate overload reaches the
 * library's inflateInternal with R.layout.dialog_search_user, and each bind overload wraps a root
 * that was already inflated. The class declares no view fields, so the root is the only view
 * callers get. The deprecated overloads differ only in taking the component explicitly.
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
 * Binding for the dialog_search_user layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogSearchUserBinding extends ViewDataBinding {
  protected DialogSearchUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only with a non-null root, in which case the tree is added to it.
    return ViewDataBinding.<DialogSearchUserBinding>inflateInternal(inflater, R.layout.dialog_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchUserBinding>inflateInternal(inflater, R.layout.dialog_search_user, null, false, component);
  }

  public static DialogSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a dialog_search_user tree.
    return (DialogSearchUserBinding)bind(component, view, R.layout.dialog_search_user);
  }
}
