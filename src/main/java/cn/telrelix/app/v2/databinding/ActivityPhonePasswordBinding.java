/*
 * Gives the activity_phone_password layout typed creation through inflate and typed wrapping of
 * existing views through bind. Overloads that omit a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to a deprecated overload. That overload
 * passes R.layout.activity_phone_password to inflateInternal or to the static bind of
 * ViewDataBinding and casts the result to this type. The constructor forwards its arguments
 * directly to ViewDataBinding, so any subclass fixes how many observable fields it tracks.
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
 * Binding for the activity_phone_password layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityPhonePasswordBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the table of observed fields that the subclass registers.
   */
  protected ActivityPhonePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and if attachToRoot is true the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhonePasswordBinding>inflateInternal(inflater, R.layout.activity_phone_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null with attachToRoot false, so the caller attaches the returned
    // root view.
    return ViewDataBinding.<ActivityPhonePasswordBinding>inflateInternal(inflater, R.layout.activity_phone_password, null, false, component);
  }

  public static ActivityPhonePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhonePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_phone_password.
    return (ActivityPhonePasswordBinding)bind(component, view, R.layout.activity_phone_password);
  }
}
