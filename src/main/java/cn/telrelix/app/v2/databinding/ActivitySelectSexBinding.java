/*
 * Binding type for activity_select_sex. It exposes a next button, two image and text pairs with a
 * LinearLayout group for each, and the included title bar's binding. The implementation resolves
 * each object from its slot array and passes them to the protected constructor in parameter order,
 * which differs from slot order. The static inflate overloads create the tree from
 * R.layout.activity_select_sex, the bind overloads wrap an existing view, and any overload without
 * a component fills in DataBindingUtil.getDefaultComponent().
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

import cn.telrelix.app.v2.R;

/**
 * Binding for the activity_select_sex layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivitySelectSexBinding extends ViewDataBinding {
  @NonNull
  public final TextView btNext;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  /**
   * llManGroup and llWomanGroup are separate LinearLayout fields from the ImageView and TextView
   * fields, so each can be addressed as a unit.
   */
  @NonNull
  public final LinearLayout llManGroup;

  @NonNull
  public final LinearLayout llWomanGroup;

  /**
   * titleBar is the nested binding for the included common_head_white_bg layout, not a View.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  /**
   * The parameter order here fixes the cast order in the implementation's super call. For example,
   * btNext comes first even though it sits in slot 8.
   */
  protected ActivitySelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btNext, ImageView ivMan, ImageView ivWoman, LinearLayout llManGroup, LinearLayout llWomanGroup, CommonHeadWhiteBgBinding titleBar, TextView tvMan, TextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.llManGroup = llManGroup;
    this.llWomanGroup = llWomanGroup;
    this.titleBar = titleBar;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivitySelectSexBinding>inflateInternal(inflater, R.layout.activity_select_sex, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return ViewDataBinding.<ActivitySelectSexBinding>inflateInternal(inflater, R.layout.activity_select_sex, null, false, component);
  }

  public static ActivitySelectSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectSexBinding)bind(component, view, R.layout.activity_select_sex);
  }
}
