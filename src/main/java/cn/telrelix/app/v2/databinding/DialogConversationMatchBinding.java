/*
 * Binding type for the dialog_conversation_match layout, with no view fields of its own, and its
 * static factories. Calls flow inward: inflate(inflater) goes to inflate(inflater, component), and
 * inflate(inflater, root, attachToRoot) goes to its four-argument form. Those two deprecated forms
 * call ViewDataBinding.inflateInternal with R.layout.dialog_conversation_match, and bind(view)
 * goes through bind(view, component) to ViewDataBinding.bind.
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
 * Binding for the dialog_conversation_match layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogConversationMatchBinding extends ViewDataBinding {
  protected DialogConversationMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogConversationMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConversationMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConversationMatchBinding>inflateInternal(inflater, R.layout.dialog_conversation_match, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConversationMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConversationMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached and its root
    // layout params from XML are dropped.
    return ViewDataBinding.<DialogConversationMatchBinding>inflateInternal(inflater, R.layout.dialog_conversation_match, null, false, component);
  }

  public static DialogConversationMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConversationMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConversationMatchBinding)bind(component, view, R.layout.dialog_conversation_match);
  }
}
