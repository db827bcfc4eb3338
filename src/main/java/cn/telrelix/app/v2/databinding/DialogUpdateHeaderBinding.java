/*
 * Gives typed access to the dialog_update_header layout, which exposes two TextViews, tvCancel and
 * tvConfirm. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_update_header, with either the caller's parent or none. The bind overloads wrap
 * a tree that is already inflated. The concrete subclass chosen by the library supplies both views
 * to the constructor, which stores them in the final fields.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the dialog_update_header layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogUpdateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvCancel comes before tvConfirm, alphabetically. Since both are TextViews, a subclass that
   * swaps them would still compile but would wire cancel to the confirm view.
   */
  protected DialogUpdateHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the library then creates the binding without one.
    return ViewDataBinding.<DialogUpdateHeaderBinding>inflateInternal(inflater, R.layout.dialog_update_header, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateHeaderBinding>inflateInternal(inflater, R.layout.dialog_update_header, null, false, component);
  }

  public static DialogUpdateHeaderBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component; view must be the layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, determines the binding class, and the result is cast to this
    // type.
    return (DialogUpdateHeaderBinding)bind(component, view, R.layout.dialog_update_header);
  }
}
