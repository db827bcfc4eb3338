/*
 * Abstract binding type for activity_about that exposes the logo image, the included header
 * binding and four CustomInfoEditTextView rows as public final fields. The protected constructor
 * takes these references from ActivityAboutBindingImpl, which reads them out of its mapped
 * bindings array. The static inflate and bind methods add the default DataBindingComponent where
 * none is given. They then pass R.layout.activity_about to inflateInternal or bind and cast the
 * result to this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

/**
 * Binding for the activity_about layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  /**
   * titleBar is the nested binding for the included common_head_white_bg layout, not a plain View;
   * the Impl forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final CommonHeadWhiteBgBinding titleBar;

  @NonNull
  public final CustomInfoEditTextView tvBehaviorRuler;

  @NonNull
  public final CustomInfoEditTextView tvPrivacyProtocol;

  @NonNull
  public final CustomInfoEditTextView tvUserAgreement;

  @NonNull
  public final CustomInfoEditTextView tvVersionNumber;

  /**
   * Parameters follow field order, not binding-slot order. For example, ivLogo comes from slot 2
   * and tvVersionNumber from slot 3, so the Impl has to reorder its array when it calls this.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, CommonHeadWhiteBgBinding titleBar, CustomInfoEditTextView tvBehaviorRuler, CustomInfoEditTextView tvPrivacyProtocol, CustomInfoEditTextView tvUserAgreement, CustomInfoEditTextView tvVersionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.titleBar = titleBar;
    this.tvBehaviorRuler = tvBehaviorRuler;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersionNumber = tvVersionNumber;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree for R.layout.activity_about and returns the
    // ActivityAboutBindingImpl created for it.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
