/*
 * Typed handle for the dialog_grouping layout, exposing its name EditText and three TextViews as
 * public fields. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.dialog_grouping, which builds the concrete subclass; that subclass passes the mapped
 * views into the protected constructor. Overloads without a component argument look up
 * DataBindingUtil's default component and forward to the @Deprecated ones that take it explicitly.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the dialog_grouping layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogGroupingBinding extends ViewDataBinding {
  @NonNull
  public final EditText groupingName;

  @NonNull
  public final TextView tvCecal;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * must already be of the declared types, since they are stored without checks.
   */
  protected DialogGroupingBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      EditText groupingName,
      TextView tvCecal,
      TextView tvContent,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupingName = groupingName;
    this.tvCecal = tvCecal;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Given a parent, the inflater takes its layout params, and attachToRoot decides whether the
    // new view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupingBinding>inflateInternal(inflater, R.layout.dialog_grouping, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent layout params and is
    // returned detached.
    return ViewDataBinding.<DialogGroupingBinding>inflateInternal(inflater, R.layout.dialog_grouping, null, false, component);
  }

  public static DialogGroupingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_grouping, because the layout id picks
    // which binding class is created.
    return (DialogGroupingBinding)bind(component, view, R.layout.dialog_grouping);
  }
}
