/*
 * Declares the binding type for activity_service_wechat and the static methods that create or
 * attach it. The three-argument and one-argument inflate forms supply the default component and
 * forward to deprecated forms that take one. Those forms call inflateInternal with
 * R.layout.activity_service_wechat, either inside an optional parent or with none. The bind pair
 * resolves a binding for a view that already exists. The type declares no view fields.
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
 * Binding for the activity_service_wechat layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityServiceWechatBinding extends ViewDataBinding {
  protected ActivityServiceWechatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // localFieldCount sizes the base class's table of observed objects; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityServiceWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceWechatBinding>inflateInternal(inflater, R.layout.activity_service_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityServiceWechatBinding>inflateInternal(inflater, R.layout.activity_service_wechat, null, false, component);
  }

  public static ActivityServiceWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast assumes it is this type.
    return (ActivityServiceWechatBinding)bind(component, view, R.layout.activity_service_wechat);
  }
}
