/*
 * Gives typed entry points for the dialog_see_notice layout and exposes two of its views, the
 * TextView announcementView and the ImageView ivClose. Inflation goes through the library's
 * inflateInternal with R.layout.dialog_see_notice, and binding fetches the binding of a root that
 * was already inflated. The non-deprecated overloads fill in the default component from
 * DataBindingUtil.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the dialog_see_notice layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogSeeNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView announcementView;

  @NonNull
  public final ImageView ivClose;

  protected DialogSeeNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView announcementView,
      ImageView ivClose) {
    // The views are supplied by whatever builds the binding after mapping the tree, and are stored
    // as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementView = announcementView;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogSeeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSeeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the tree joins root; with a null root it stays
    // detached.
    return ViewDataBinding.<DialogSeeNoticeBinding>inflateInternal(inflater, R.layout.dialog_see_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSeeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSeeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<DialogSeeNoticeBinding>inflateInternal(inflater, R.layout.dialog_see_notice, null, false, component);
  }

  public static DialogSeeNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSeeNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a dialog_see_notice tree.
    return (DialogSeeNoticeBinding)bind(component, view, R.layout.dialog_see_notice);
  }
}
