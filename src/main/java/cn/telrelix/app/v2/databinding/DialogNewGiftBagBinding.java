/*
 * Gives typed access to the dialog_new_gift_bag layout through static factories that inflate it or
 * attach to an existing view. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass
 * R.layout.dialog_new_gift_bag to ViewDataBinding.inflateInternal or bind. The protected
 * constructor only forwards its arguments, so the subclass settles the local field count.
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
 * Binding for the dialog_new_gift_bag layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogNewGiftBagBinding extends ViewDataBinding {
  protected DialogNewGiftBagBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNewGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the inflated view is added to root. With it false,
    // root only supplies layout parameters.
    return ViewDataBinding.<DialogNewGiftBagBinding>inflateInternal(inflater, R.layout.dialog_new_gift_bag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<DialogNewGiftBagBinding>inflateInternal(inflater, R.layout.dialog_new_gift_bag, null, false, component);
  }

  public static DialogNewGiftBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type for this layout id makes the cast throw ClassCastException.
    return (DialogNewGiftBagBinding)bind(component, view, R.layout.dialog_new_gift_bag);
  }
}
