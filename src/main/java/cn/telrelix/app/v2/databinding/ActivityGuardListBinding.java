/*
 * Builds or finds an ActivityGuardListBinding for R.layout.activity_guard_list. New trees come
 * from ViewDataBinding.inflateInternal, and existing views go through ViewDataBinding.bind. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() before calling the
 * deprecated ones. No child views are exposed as fields.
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
 * Binding for the activity_guard_list layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityGuardListBinding extends ViewDataBinding {
  /**
   * Receives the observed local field count from the subclass; ActivityGuardListBindingImpl passes
   * 0.
   */
  protected ActivityGuardListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, whatever parent is given; a null root is
    // allowed.
    return ViewDataBinding.<ActivityGuardListBinding>inflateInternal(inflater, R.layout.activity_guard_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and without attaching.
    return ViewDataBinding.<ActivityGuardListBinding>inflateInternal(inflater, R.layout.activity_guard_list, null, false, component);
  }

  public static ActivityGuardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuardListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for this layout id, which is cast to ActivityGuardListBinding.
    return (ActivityGuardListBinding)bind(component, view, R.layout.activity_guard_list);
  }
}
