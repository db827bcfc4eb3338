/*
 * Typed access to the dialog_balance_lack layout, exposing its three TextView buttons and a
 * LinearLayout as public final fields. The protected constructor takes those views in a fixed
 * order and stores each once; the concrete subclass pulls them out of the inflated tree by id and
 * passes them in. The static inflate and bind overloads create or attach the binding. Their short
 * forms fill in the default component before calling the deprecated ones, which pass the layout
 * id.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

/**
 * Binding for the dialog_balance_lack layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogBalanceLackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btRecharge;

  @NonNull
  public final TextView btShare;

  @NonNull
  public final TextView btVip;

  @NonNull
  public final LinearLayout layoutVip;

  /**
   * Argument order must match the subclass's super call: recharge, share, vip button, then the vip
   * layout. Swapping two TextView arguments would still compile but bind the wrong views.
   */
  protected DialogBalanceLackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btRecharge, TextView btShare, TextView btVip, LinearLayout layoutVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRecharge = btRecharge;
    this.btShare = btShare;
    this.btVip = btVip;
    this.layoutVip = layoutVip;
  }

  @NonNull
  public static DialogBalanceLackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBalanceLackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBalanceLackBinding>inflateInternal(inflater, R.layout.dialog_balance_lack, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBalanceLackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBalanceLackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBalanceLackBinding>inflateInternal(inflater, R.layout.dialog_balance_lack, null, false, component);
  }

  public static DialogBalanceLackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBalanceLackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBalanceLackBinding)bind(component, view, R.layout.dialog_balance_lack);
  }
}
