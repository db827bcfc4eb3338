/*
 * Gives typed creation and attachment for the activity_main_anchor layout and exposes its bottom
 * navigation view as navView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_main_anchor, and missing components come from
 * DataBindingUtil.getDefaultComponent(). bind attaches to an existing view and casts the result.
 * The subclass supplies navView through the protected constructor from the view it maps to
 * R.id.nav_view.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for the activity_main_anchor layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityMainAnchorBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor. In ActivityMainAnchorBindingImpl it is the view found
   * for R.id.nav_view.
   */
  @NonNull
  public final BottomNavigationView navView;

  /**
   * Takes navView as an extra argument after the field count, so a subclass must find the view
   * before calling this constructor.
   */
  protected ActivityMainAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navView = navView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMainAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAnchorBinding>inflateInternal(inflater, R.layout.activity_main_anchor, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent.
   */
  @NonNull
  public static ActivityMainAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAnchorBinding>inflateInternal(inflater, R.layout.activity_main_anchor, null, false, component);
  }

  /**
   * The view must come from activity_main_anchor for the cast to succeed.
   */
  public static ActivityMainAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainAnchorBinding)bind(component, view, R.layout.activity_main_anchor);
  }
}
