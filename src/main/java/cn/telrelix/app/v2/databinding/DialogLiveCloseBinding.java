/*
 * Typed handle for the dialog_live_close layout, exposing six TextViews as public fields. All
 * static inflate and bind methods reach ViewDataBinding with R.layout.dialog_live_close, which
 * builds the concrete subclass. That subclass casts the mapped views and passes them into the
 * protected constructor. The overloads without a component use DataBindingUtil's default component
 * and forward to the @Deprecated forms.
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
 * Binding for the dialog_live_close layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogLiveCloseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCloseRoom;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqSpace;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxSpace;

  /**
   * Views are taken in alphabetical field order, not in their order in the layout, so a caller
   * must match the parameter names rather than positions. Each view must already be a TextView.
   */
  protected DialogLiveCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvCloseRoom,
      TextView tvQq,
      TextView tvQqSpace,
      TextView tvReport,
      TextView tvWx,
      TextView tvWxSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCloseRoom = tvCloseRoom;
    this.tvQq = tvQq;
    this.tvQqSpace = tvQqSpace;
    this.tvReport = tvReport;
    this.tvWx = tvWx;
    this.tvWxSpace = tvWxSpace;
  }

  @NonNull
  public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Given a parent, the inflater takes its layout params, and attachToRoot decides whether the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveCloseBinding>inflateInternal(inflater, R.layout.dialog_live_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params.
    return ViewDataBinding.<DialogLiveCloseBinding>inflateInternal(inflater, R.layout.dialog_live_close, null, false, component);
  }

  public static DialogLiveCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_live_close, since the layout id selects
    // the concrete binding.
    return (DialogLiveCloseBinding)bind(component, view, R.layout.dialog_live_close);
  }
}
