/*
 * Exposes the open button, two images and two text views of the dialog_notification_permission
 * layout, and supplies the static factories that create such a binding. The inflate overloads
 * build a new view tree from R.layout.dialog_notification_permission, the bind overloads wrap an
 * existing one, and the overloads without a component use DataBindingUtil's default component
 * before calling the deprecated variant.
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
 * Binding for the dialog_notification_permission layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogNotificationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters follow the alphabetical order of the fields, not slot order; the subclass supplies
   * slots 5, 1, 2, 3 and 4 in that sequence.
   */
  protected DialogNotificationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      Button btnOpen,
      ImageView ivDismiss,
      ImageView ivLogo,
      TextView tvAppName,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivDismiss = ivDismiss;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationPermissionBinding>inflateInternal(inflater, R.layout.dialog_notification_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent and the
    // caller must attach it.
    return ViewDataBinding.<DialogNotificationPermissionBinding>inflateInternal(inflater, R.layout.dialog_notification_permission, null, false, component);
  }

  public static DialogNotificationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the shared bind lookup for this layout id to this binding type.
    return (DialogNotificationPermissionBinding)bind(component, view, R.layout.dialog_notification_permission);
  }
}
