/*
 * Gives typed entry points for the dialog_push_message layout and exposes its WebView as webView.
 * Every inflatePushMessage overload ends in the library's inflateInternal with
 * R.layout.dialog_push_message, and both bindPushMessageRootView overloads fetch the binding for a
 * root that was already inflated. The shorter forms add the default component from
 * DataBindingUtil. Callers must use these method names, because no inflate overload is declared
 * here.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the dialog_push_message layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogPushMessageBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected DialogPushMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is supplied by whatever builds the binding after mapping the tree, and is stored as
    // given.
    this.webView = webView;
  }

  @NonNull
  public static DialogPushMessageBinding inflatePushMessage(@NonNull LayoutInflater inflater) {
    return inflatePushMessage(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushMessageBinding inflatePushMessage(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the tree comes back detached, without parent layout params.
    return (DialogPushMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_push_message, null, false, component);
  }

  @NonNull
  public static DialogPushMessageBinding inflatePushMessage(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflatePushMessage(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushMessageBinding inflatePushMessage(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the tree is added to root; with a null root
    // attachToRoot has no effect.
    return (DialogPushMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_push_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPushMessageBinding bindPushMessageRootView(@NonNull View view) {
    return bindPushMessageRootView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushMessageBinding bindPushMessageRootView(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a dialog_push_message tree; otherwise this cast cannot
    // hold.
    return (DialogPushMessageBinding)bind(component, view, R.layout.dialog_push_message);
  }
}
