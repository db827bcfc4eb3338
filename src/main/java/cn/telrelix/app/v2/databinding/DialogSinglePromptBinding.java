/*
 * Exposes the four views with ids in the dialog_single_prompt layout: the Button btnConfirm, the
 * ImageView ivImage, and the TextViews tvContent and tvHint. The concrete subclass supplies these
 * views from its bindings array, and the constructor keeps them for the lifetime of the binding.
 * Every inflate and bind overload resolves through ViewDataBinding with
 * R.layout.dialog_single_prompt. The overloads that are not deprecated add the default component.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the dialog_single_prompt layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogSinglePromptBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  /**
   * Parameters follow field-name order. So btnConfirm comes first, although the subclass takes it
   * from slot 4, the last slot.
   */
  protected DialogSinglePromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      Button btnConfirm,
      ImageView ivImage,
      TextView tvContent,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogSinglePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and passes root and attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSinglePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSinglePromptBinding>inflateInternal(inflater, R.layout.dialog_single_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSinglePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSinglePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere.
    return ViewDataBinding.<DialogSinglePromptBinding>inflateInternal(inflater, R.layout.dialog_single_prompt, null, false, component);
  }

  public static DialogSinglePromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSinglePromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (DialogSinglePromptBinding)bind(component, view, R.layout.dialog_single_prompt);
  }
}
