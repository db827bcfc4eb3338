/*
 * Exposes the gift image, the header image and the send-gift TextView from dialog_demand_gift as
 * final typed fields. A subclass fills them once through the protected constructor. All inflate
 * and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_demand_gift. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Callers reach the views through these fields instead of
 * looking them up by id.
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

/**
 * Binding for the dialog_demand_gift layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogDemandGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvSendGift;

  /**
   * The parameter order ivGift, ivHeader, tvSendGift must match the order in which the subclass
   * passes its mapped views. Swapping two ImageView arguments would compile and silently exchange
   * the fields.
   */
  protected DialogDemandGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivGift,
      ImageView ivHeader,
      TextView tvSendGift) {
    // The superclass receives the root and the local field count before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivHeader = ivHeader;
    this.tvSendGift = tvSendGift;
  }

  @NonNull
  public static DialogDemandGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root, which may be null, only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDemandGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDemandGiftBinding>inflateInternal(inflater, R.layout.dialog_demand_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDemandGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDemandGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it, for
    // example as dialog content.
    return ViewDataBinding.<DialogDemandGiftBinding>inflateInternal(inflater, R.layout.dialog_demand_gift, null, false, component);
  }

  public static DialogDemandGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDemandGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_demand_gift layout for the cast to succeed.
    return (DialogDemandGiftBinding)bind(component, view, R.layout.dialog_demand_gift);
  }
}
