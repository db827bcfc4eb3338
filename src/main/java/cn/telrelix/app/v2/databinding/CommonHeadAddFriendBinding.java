/*
 * Gives typed access to the common_head_add_friend layout. Inflate calls either supply the default
 * component or pass straight to inflateInternal with this layout's id. The parented forms honour
 * the caller's attach choice, and the parentless forms return a detached tree. bind looks up the
 * binding of an existing view from that layout. The constructor only forwards its arguments to the
 * base class.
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
 * Binding for the common_head_add_friend layout. Each field is final and is set once in the constructor.
 */
public abstract class CommonHeadAddFriendBinding extends ViewDataBinding {
  protected CommonHeadAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonHeadAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeadAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_head_add_friend into root when attachToRoot is true, otherwise only uses
    // root for context.
    return ViewDataBinding.<CommonHeadAddFriendBinding>inflateInternal(inflater, R.layout.common_head_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeadAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeadAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached anywhere.
    return ViewDataBinding.<CommonHeadAddFriendBinding>inflateInternal(inflater, R.layout.common_head_add_friend, null, false, component);
  }

  public static CommonHeadAddFriendBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHeadAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a common_head_add_friend view, cast to this type.
    return (CommonHeadAddFriendBinding)bind(component, view, R.layout.common_head_add_friend);
  }
}
