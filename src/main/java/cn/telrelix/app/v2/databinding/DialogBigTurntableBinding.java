/*
 * Typed access to the dialog_big_turntable layout: eight views, from the start and close controls
 * through the balance and recharge texts to the LuckyMonkeyPanelView and a RecyclerView, are
 * exposed as public final fields. They are filled once by the protected constructor, which the
 * concrete subclass calls with views found by id in the inflated tree. The inflate overloads build
 * that tree, either attached to a parent or standalone, and the bind overloads wrap one that
 * already exists. The non-deprecated forms supply DataBindingUtil's default component and forward.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.bigturntable.LuckyMonkeyPanelView;

/**
 * Binding for the dialog_big_turntable layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogBigTurntableBinding extends ViewDataBinding {
  @NonNull
  public final TextView btStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutRecipient;

  @NonNull
  public final LuckyMonkeyPanelView luckyPanelView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPlayContent;

  @NonNull
  public final TextView tvRecharge;

  /**
   * The eight views follow the base arguments in alphabetical field order. The subclass must pass
   * its slots in this same order, since the four TextView parameters could be swapped without a
   * compile error.
   */
  protected DialogBigTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btStart, ImageView ivClose, LinearLayout layoutRecipient, LuckyMonkeyPanelView luckyPanelView, RecyclerView recyclerView, TextView tvBalance, TextView tvPlayContent, TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStart = btStart;
    this.ivClose = ivClose;
    this.layoutRecipient = layoutRecipient;
    this.luckyPanelView = luckyPanelView;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvPlayContent = tvPlayContent;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static DialogBigTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBigTurntableBinding>inflateInternal(inflater, R.layout.dialog_big_turntable, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBigTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached tree that the caller must add to a container.
    return ViewDataBinding.<DialogBigTurntableBinding>inflateInternal(inflater, R.layout.dialog_big_turntable, null, false, component);
  }

  public static DialogBigTurntableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBigTurntableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_big_turntable.
    return (DialogBigTurntableBinding)bind(component, view, R.layout.dialog_big_turntable);
  }
}
