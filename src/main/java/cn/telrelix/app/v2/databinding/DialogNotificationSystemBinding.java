/*
 * Exposes the confirm button and content text view of the dialog_notification_system layout, and
 * the static factories that produce this binding. The inflate overloads create the view tree from
 * R.layout.dialog_notification_system, the bind overloads wrap an existing view, and the shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones that do the work.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the dialog_notification_system layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogNotificationSystemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * The concrete subclass passes btn_confirm from slot 2 and tv_content from slot 1, each already
   * cast.
   */
  protected DialogNotificationSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      Button btnConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogNotificationSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<DialogNotificationSystemBinding>inflateInternal(inflater, R.layout.dialog_notification_system, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationSystemBinding>inflateInternal(inflater, R.layout.dialog_notification_system, null, false, component);
  }

  public static DialogNotificationSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id, then narrows the returned base binding
    // to this type.
    return (DialogNotificationSystemBinding)bind(component, view, R.layout.dialog_notification_system);
  }
}
