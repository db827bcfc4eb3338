/*
 * Gives typed entry points for the activity_relieve_blacklist layout. The inflate overloads build
 * a new view tree with its binding, and the bind overloads attach a binding to a view that is
 * already inflated. Overloads without a component fetch DataBindingUtil's default component and
 * forward to their deprecated counterparts, which pass the layout id to ViewDataBinding. The class
 * adds no view fields.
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
 * Binding for the activity_relieve_blacklist layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityRelieveBlacklistBinding extends ViewDataBinding {
  protected ActivityRelieveBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRelieveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelieveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for the new tree.
    return ViewDataBinding.<ActivityRelieveBlacklistBinding>inflateInternal(inflater, R.layout.activity_relieve_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelieveBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelieveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityRelieveBlacklistBinding>inflateInternal(inflater, R.layout.activity_relieve_blacklist, null, false, component);
  }

  public static ActivityRelieveBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelieveBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRelieveBlacklistBinding)bind(component, view, R.layout.activity_relieve_blacklist);
  }
}
