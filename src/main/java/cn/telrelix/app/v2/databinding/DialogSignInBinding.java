/*
 * Holds typed references to the five views of the dialog_sign_in layout that carry ids:
 * calendarView, the RelativeLayout signInRl, and the TextViews tvMonth, tvReward and tvRewardHint.
 * The concrete subclass pulls these views from its bindings array and hands them to the
 * constructor, which stores each one once. Callers reach the views after one of the inflate or
 * bind overloads, all of which resolve through ViewDataBinding with R.layout.dialog_sign_in.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CalendarView;

/**
 * Binding for the dialog_sign_in layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogSignInBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RelativeLayout signInRl;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardHint;

  /**
   * Views arrive in field-name order rather than layout order, so DialogSignInBindingImpl must
   * pick each one by its slot. For example, calendarView is the first argument but comes from slot
   * 2.
   */
  protected DialogSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      CalendarView calendarView,
      RelativeLayout signInRl,
      TextView tvMonth,
      TextView tvReward,
      TextView tvRewardHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.signInRl = signInRl;
    this.tvMonth = tvMonth;
    this.tvReward = tvReward;
    this.tvRewardHint = tvRewardHint;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, R.layout.dialog_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached from any
    // hierarchy.
    return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, R.layout.dialog_sign_in, null, false, component);
  }

  public static DialogSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding located for R.layout.dialog_sign_in to this type.
    return (DialogSignInBinding)bind(component, view, R.layout.dialog_sign_in);
  }
}
