/*
 * Wraps the act_end_call layout and holds a close ImageView, a RoundLinearLayout and five
 * TextViews as public final fields that are fixed in the constructor. Inflate overloads without a
 * component argument look up DataBindingUtil.getDefaultComponent() and hand off to deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal with R.layout.act_end_call. bind
 * follows the same route for a view tree that already exists. No included binding is declared, so
 * every field here is a plain view.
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

import com.lang.common.view.widget.roundtextview.RoundLinearLayout;

public abstract class ActEndCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundLinearLayout centerLayout;

  @NonNull
  public final TextView freeUnlimitedText;

  @NonNull
  public final TextView immediatelyText;

  @NonNull
  public final TextView joinMembershipText;

  @NonNull
  public final TextView thisConsumeText;

  @NonNull
  public final TextView vipYiText;

  /**
   * Views arrive in the parameter order listed here, not in layout order. The subclass must match
   * positions exactly, because five parameters share the TextView type and a swap would still
   * compile.
   */
  protected ActEndCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundLinearLayout centerLayout, TextView freeUnlimitedText,
      TextView immediatelyText, TextView joinMembershipText, TextView thisConsumeText,
      TextView vipYiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.centerLayout = centerLayout;
    this.freeUnlimitedText = freeUnlimitedText;
    this.immediatelyText = immediatelyText;
    this.joinMembershipText = joinMembershipText;
    this.thisConsumeText = thisConsumeText;
    this.vipYiText = vipYiText;
  }

  @NonNull
  public static ActEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the inflated
    // view is also added to it.
    return ViewDataBinding.<ActEndCallBinding>inflateInternal(inflater, R.layout.act_end_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActEndCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActEndCallBinding>inflateInternal(inflater, R.layout.act_end_call, null, false, component);
  }

  public static ActEndCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEndCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base lookup returning the binding for R.layout.act_end_call.
    return (ActEndCallBinding)bind(component, view, R.layout.act_end_call);
  }
}
