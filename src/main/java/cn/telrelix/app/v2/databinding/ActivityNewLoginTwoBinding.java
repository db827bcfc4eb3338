/*
 * Declares the typed binding for activity_new_login_two and exposes six of its views as public
 * fields: the agreement CheckBox, the logo ImageView and four TextViews. inflate builds a new tree
 * from the layout, and bind wraps one that already exists. The plain overloads pass
 * DataBindingUtil's default component to the deprecated ones, which give the layout id to
 * ViewDataBinding. The subclass resolves the views and hands them to the constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the activity_new_login_two layout. Each field is final and is set once in the constructor.
 */
public abstract class ActivityNewLoginTwoBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, which is also the constructor's parameter order, so the
   * subclass must pass the views in this order.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView ivLogo;

  /**
   * tvLocationPhoneLogin and tvLoginOption are separate views, which the subclass takes from slots
   * 2 and 3 of its bindings array.
   */
  @NonNull
  public final TextView tvLocationPhoneLogin;

  @NonNull
  public final TextView tvLoginOption;

  @NonNull
  public final TextView tvOtherLoginLeft;

  @NonNull
  public final TextView tvOtherLoginRight;

  protected ActivityNewLoginTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgreement, ImageView ivLogo, TextView tvLocationPhoneLogin, TextView tvLoginOption, TextView tvOtherLoginLeft, TextView tvOtherLoginRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.ivLogo = ivLogo;
    this.tvLocationPhoneLogin = tvLocationPhoneLogin;
    this.tvLoginOption = tvLoginOption;
    this.tvOtherLoginLeft = tvOtherLoginLeft;
    this.tvOtherLoginRight = tvOtherLoginRight;
  }

  @NonNull
  public static ActivityNewLoginTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLoginTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ActivityNewLoginTwoBinding>inflateInternal(inflater, R.layout.activity_new_login_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewLoginTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLoginTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityNewLoginTwoBinding>inflateInternal(inflater, R.layout.activity_new_login_two, null, false, component);
  }

  public static ActivityNewLoginTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLoginTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the matching binding for the given view, which is
    // then cast to this type.
    return (ActivityNewLoginTwoBinding)bind(component, view, R.layout.activity_new_login_two);
  }
}
