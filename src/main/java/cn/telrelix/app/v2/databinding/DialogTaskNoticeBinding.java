/*
 * Gives typed access to four views of the dialog_task_notice layout: a Button, an ImageView and
 * two TextViews. The inflate overloads differ only in whether they take a parent and a component.
 * All of them end in ViewDataBinding.inflateInternal with R.layout.dialog_task_notice. The bind
 * overloads wrap a tree that is already inflated, using the same layout id, and the subclass the
 * library creates assigns all four fields in its constructor.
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
 * Binding for the dialog_task_notice layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogTaskNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. A subclass must match
   * each argument to its field, because the two TextViews share a type and a swap would still
   * compile.
   */
  protected DialogTaskNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      Button btnCommit,
      ImageView ivDismiss,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivDismiss = ivDismiss;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTaskNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set through DataBindingUtil.setDefaultComponent, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskNoticeBinding>inflateInternal(inflater, R.layout.dialog_task_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the dialog code must set or add the returned root view itself.
    return ViewDataBinding.<DialogTaskNoticeBinding>inflateInternal(inflater, R.layout.dialog_task_notice, null, false, component);
  }

  public static DialogTaskNoticeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one; view must be the root
    // of a dialog_task_notice tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this class.
    return (DialogTaskNoticeBinding)bind(component, view, R.layout.dialog_task_notice);
  }
}
