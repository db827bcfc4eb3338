/*
 * Binding type for activity_set_youngster. It exposes a SplitEditText and the included title bar's
 * binding as final fields, and the protected constructor stores them. The static inflate overloads
 * create the tree from R.layout.activity_set_youngster, either inside an optional parent or
 * detached. The bind overloads wrap a view already inflated from that layout. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() before delegating, so every path ends in
 * inflateInternal or ViewDataBinding.bind.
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

import com.king.view.splitedittext.SplitEditText;

/**
 * Binding for the activity_set_youngster layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivitySetYoungsterBinding extends ViewDataBinding {
  /**
   * The SplitEditText from the com.king.view.splitedittext library, taken from the layout by id.
   */
  @NonNull
  public final SplitEditText splitEditText;

  /**
   * The binding of the included common_head_white_bg layout, not a View; the header is reached
   * through it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  /**
   * Whoever constructs this binding must pass already-resolved objects, because each is stored as
   * it is given.
   */
  protected ActivitySetYoungsterBinding(Object _bindingComponent, View _root, int _localFieldCount, SplitEditText splitEditText, CommonHeadWhiteBgBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitEditText = splitEditText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySetYoungsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetYoungsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySetYoungsterBinding>inflateInternal(inflater, R.layout.activity_set_youngster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetYoungsterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetYoungsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetYoungsterBinding>inflateInternal(inflater, R.layout.activity_set_youngster, null, false, component);
  }

  public static ActivitySetYoungsterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetYoungsterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetYoungsterBinding)bind(component, view, R.layout.activity_set_youngster);
  }
}
