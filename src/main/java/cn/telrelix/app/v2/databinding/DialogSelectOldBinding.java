/*
 * Static factories for DialogSelectOldBinding, tied to R.layout.dialog_select_old. inflate creates
 * the view tree and its binding together, while bind attaches a binding to a view inflated
 * earlier. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated versions that take one. The layout exposes no child views as fields.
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
 * Binding for the dialog_select_old layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogSelectOldBinding extends ViewDataBinding {
  /**
   * Stores only base-class state; the subclass passes 0 observed fields.
   */
  protected DialogSelectOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root can still supply layout
    // parameters.
    return ViewDataBinding.<DialogSelectOldBinding>inflateInternal(inflater, R.layout.dialog_select_old, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectOldBinding>inflateInternal(inflater, R.layout.dialog_select_old, null, false, component);
  }

  public static DialogSelectOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectOldBinding)bind(component, view, R.layout.dialog_select_old);
  }
}
