/*
 * Declares the typed binding for the activity_message_disturb layout and offers two ways to obtain
 * it: inflate builds a new view tree from that layout, and bind wraps a view that already exists.
 * Each non-deprecated overload passes DataBindingUtil's default component to its deprecated
 * counterpart, which hands the layout id to ViewDataBinding. No view fields are exposed, so
 * callers reach the layout only through getRoot().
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
 * Binding for the activity_message_disturb layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityMessageDisturbBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because this layout exposes no views by id; the local field count goes
   * straight to ViewDataBinding.
   */
  protected ActivityMessageDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMessageDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityMessageDisturbBinding>inflateInternal(inflater, R.layout.activity_message_disturb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build a detached tree, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityMessageDisturbBinding>inflateInternal(inflater, R.layout.activity_message_disturb, null, false, component);
  }

  public static ActivityMessageDisturbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDisturbBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the existing view, and the
    // result is cast to this type.
    return (ActivityMessageDisturbBinding)bind(component, view, R.layout.activity_message_disturb);
  }
}
