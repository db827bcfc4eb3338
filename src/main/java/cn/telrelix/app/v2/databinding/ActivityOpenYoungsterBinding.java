/*
 * Gives typed creation of the activity_open_youngster layout through the inflate overloads, and
 * typed wrapping of an existing tree through bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to a deprecated variant. That variant hands
 * R.layout.activity_open_youngster to inflateInternal or to the static bind of ViewDataBinding and
 * casts the result to this class. The constructor forwards its three arguments unchanged to
 * ViewDataBinding.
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
 * Binding for the activity_open_youngster layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityOpenYoungsterBinding extends ViewDataBinding {
  /**
   * The Impl in this package passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ActivityOpenYoungsterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOpenYoungsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and when attachToRoot is true the view is also added as a child
    // of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenYoungsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenYoungsterBinding>inflateInternal(inflater, R.layout.activity_open_youngster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenYoungsterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenYoungsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityOpenYoungsterBinding>inflateInternal(inflater, R.layout.activity_open_youngster, null, false, component);
  }

  public static ActivityOpenYoungsterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenYoungsterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing a view from a different layout would make this cast fail.
    return (ActivityOpenYoungsterBinding)bind(component, view, R.layout.activity_open_youngster);
  }
}
