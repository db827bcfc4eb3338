/*
 * Exposes the two buttons and the dismiss image of the dialog_no_money layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every inflate
 * and bind overload ends in ViewDataBinding with the layout id, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the dialog_no_money layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogNoMoneyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final Button btnTask;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * The view arguments come from the concrete subclass, already cast from its mapped bindings
   * array; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogNoMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      Button btnRecharge,
      Button btnTask,
      ImageView ivDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.btnTask = btnTask;
    this.ivDismiss = ivDismiss;
  }

  @NonNull
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is not added to root, and root only supplies
    // layout params.
    return ViewDataBinding.<DialogNoMoneyBinding>inflateInternal(inflater, R.layout.dialog_no_money, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoMoneyBinding>inflateInternal(inflater, R.layout.dialog_no_money, null, false, component);
  }

  public static DialogNoMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type; unlike the inflate overloads, this method carries
    // no NonNull annotation.
    return (DialogNoMoneyBinding)bind(component, view, R.layout.dialog_no_money);
  }
}
