/*
 * Gives typed access to eight views of the dialog_updata layout: a close icon, title and content
 * text, and two LinearLayout groups. One group holds tvUpdate; the other holds progressBar and
 * tvProgress. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_updata, and bind overloads in ViewDataBinding.bind with the same id. The
 * subclass the library builds passes all eight views to the constructor, which stores them in
 * parameter order.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the dialog_updata layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogUpdataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final LinearLayout updateLayout;

  /**
   * Parameters run alphabetically by field name, not in layout order. Four are TextViews and two
   * are LinearLayouts, so the compiler catches no mix-up within either group.
   */
  protected DialogUpdataBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivClose,
      ProgressBar progressBar,
      LinearLayout progressLayout,
      TextView tvContent,
      TextView tvProgress,
      TextView tvTitle,
      TextView tvUpdate,
      LinearLayout updateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    // updateLayout and progressLayout are separate containers that code can show or hide
    // independently of each other.
    this.updateLayout = updateLayout;
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attachToRoot with the default component, which is null unless
    // one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdataBinding>inflateInternal(inflater, R.layout.dialog_updata, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent; the caller attaches getRoot() to the dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false to the four-argument form.
    return ViewDataBinding.<DialogUpdataBinding>inflateInternal(inflater, R.layout.dialog_updata, null, false, component);
  }

  public static DialogUpdataBinding bind(@NonNull View view) {
    // view must be the root of a dialog_updata tree, since the layout id picks the binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding it created, and this method casts it to DialogUpdataBinding.
    return (DialogUpdataBinding)bind(component, view, R.layout.dialog_updata);
  }
}
