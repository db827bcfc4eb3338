/*
 * Gives typed access to the common_auth_title layout. The inflate overloads funnel into
 * inflateInternal with R.layout.common_auth_title, either with a caller's parent or detached. The
 * two bind overloads find the binding for a view that already exists. Results are cast to this
 * type. The protected constructor hands its three arguments to the base class unchanged.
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
 * Binding for the common_auth_title layout. Each field is final and is set once in the constructor.
 */
public abstract class CommonAuthTitleBinding extends ViewDataBinding {
  protected CommonAuthTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonAuthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAuthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<CommonAuthTitleBinding>inflateInternal(inflater, R.layout.common_auth_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAuthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAuthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is built but attached nowhere.
    return ViewDataBinding.<CommonAuthTitleBinding>inflateInternal(inflater, R.layout.common_auth_title, null, false, component);
  }

  public static CommonAuthTitleBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAuthTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view from common_auth_title to this type.
    return (CommonAuthTitleBinding)bind(component, view, R.layout.common_auth_title);
  }
}
