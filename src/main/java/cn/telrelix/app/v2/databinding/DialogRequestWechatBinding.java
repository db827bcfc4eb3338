/*
 * Declares the request-wechat dialog binding, holding a request button, a check box and a dismiss
 * icon. It also provides the static entry points that inflate R.layout.dialog_request_wechat or
 * bind an existing view. Overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads call inflateInternal or bind
 * and cast the result. A subclass sets the three final fields through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogRequestWechatBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView ivDismiss;
    @NonNull
    public final Button requestButton;

    /**
     * The parameters run requestButton, checkBox, ivDismiss, which differs from the field
     * declaration order. A subclass must follow this parameter list.
     */
    protected DialogRequestWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button requestButton, CheckBox checkBox, ImageView ivDismiss) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestButton = requestButton;
        this.checkBox = checkBox;
        this.ivDismiss = ivDismiss;
    }
    @NonNull
    public static DialogRequestWechatBinding inflateRequestWechat(@NonNull LayoutInflater inflater) {
        return inflateRequestWechat(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRequestWechatBinding inflateRequestWechat(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated unattached.
        return (DialogRequestWechatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_request_wechat,
            null, false, component);
    }
    @NonNull
    public static DialogRequestWechatBinding inflateRequestWechat(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateRequestWechat(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRequestWechatBinding inflateRequestWechat(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // If attachToRoot is true, root receives the inflated view before the binding is returned.
        return (DialogRequestWechatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_request_wechat,
            root, attachToRoot, component);
    }
    @NonNull
    public static DialogRequestWechatBinding bindRequestWechatRootView(@NonNull View view) {
        return bindRequestWechatRootView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRequestWechatBinding bindRequestWechatRootView(@NonNull View view,
        @Nullable Object component) {
        // bind uses the layout id to choose the binding for the view, and the cast expects it to
        // be this type.
        return (DialogRequestWechatBinding)bind(component, view, R.layout.dialog_request_wechat);
    }
}
