/*
 * Gives typed access to the view_friend_head layout, which exposes no child views, so the binding
 * carries only its root. The inflate overloads differ only in whether a parent, an attach choice
 * and a component are given. All of them reach ViewDataBinding.inflateInternal with
 * R.layout.view_friend_head, and the overloads without a component take DataBindingUtil's default.
 * bind wraps a view that is already inflated.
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
 * Binding for the view_friend_head layout. Each field is final and is set once in the constructor.
 */
public abstract class ViewFriendHeadBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign, so the constructor passes everything to ViewDataBinding.
   */
  protected ViewFriendHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned view is not
    // yet in the hierarchy.
    return ViewDataBinding.<ViewFriendHeadBinding>inflateInternal(inflater, R.layout.view_friend_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFriendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<ViewFriendHeadBinding>inflateInternal(inflater, R.layout.view_friend_head, null, false, component);
  }

  public static ViewFriendHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFriendHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast holds only if the view came from
    // view_friend_head.
    return (ViewFriendHeadBinding)bind(component, view, R.layout.view_friend_head);
  }
}
