/*
 * Gives typed access to the dialog_time_countdown layout, which exposes one TextView. The four
 * inflate overloads collapse into two calls to ViewDataBinding.inflateInternal: one that forwards
 * root and attachToRoot, and one that always passes null and false. The bind overloads go through
 * ViewDataBinding.bind with R.layout.dialog_time_countdown, and the subclass the library builds
 * fills tvContent.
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
 * Binding for the dialog_time_countdown layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogTimeCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and is passed on to
   * ViewDataBinding unchanged.
   */
  protected DialogTimeCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters for the inflated LinearLayout
    // but does not become its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here; the library expects a DataBindingComponent or null.
    return ViewDataBinding.<DialogTimeCountdownBinding>inflateInternal(inflater, R.layout.dialog_time_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument overload with a null root and false.
    return ViewDataBinding.<DialogTimeCountdownBinding>inflateInternal(inflater, R.layout.dialog_time_countdown, null, false, component);
  }

  public static DialogTimeCountdownBinding bind(@NonNull View view) {
    // The layout id, not the view's class, picks the binding type, so view must come from
    // dialog_time_countdown.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTimeCountdownBinding)bind(component, view, R.layout.dialog_time_countdown);
  }
}
