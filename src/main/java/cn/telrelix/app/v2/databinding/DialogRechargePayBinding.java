/*
 * Declares typed handles for the recharge-pay dialog layout (a close icon, a head image and two
 * RoundTextViews) and the static entry points that create or attach a binding for it. Each
 * overload without a component argument fetches the default component from DataBindingUtil and
 * forwards to its deprecated twin. Those twins pass R.layout.dialog_recharge_pay to
 * inflateInternal or bind and cast the result to this type. A subclass fills the four final view
 * fields through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;

public abstract class DialogRechargePayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final RoundTextView tvExperience;
    @NonNull
    public final RoundTextView tvWeekCard;

    /**
     * The view fields are final, so every view must arrive here. _localFieldCount tells the base
     * class how many observable fields it will track.
     */
    protected DialogRechargePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, ImageView ivHead, RoundTextView tvExperience, RoundTextView tvWeekCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.tvExperience = tvExperience;
        this.tvWeekCard = tvWeekCard;
    }
    @NonNull
    public static DialogRechargePayBinding inflateRechargePay(@NonNull LayoutInflater inflater) {
        return inflateRechargePay(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRechargePayBinding inflateRechargePay(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached.
        return (DialogRechargePayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge_pay, null, false, component);
    }
    @NonNull
    public static DialogRechargePayBinding inflateRechargePay(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateRechargePay(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRechargePayBinding inflateRechargePay(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; either way the binding
        // for the new view is returned.
        return (DialogRechargePayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge_pay, root, attachToRoot, component);
    }
    @NonNull
    public static DialogRechargePayBinding bindRechargePayRootView(@NonNull View view) {
        return bindRechargePayRootView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRechargePayBinding bindRechargePayRootView(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to build for the view, and the cast relies on
        // that binding being this type.
        return (DialogRechargePayBinding)bind(component, view, R.layout.dialog_recharge_pay);
    }
}
