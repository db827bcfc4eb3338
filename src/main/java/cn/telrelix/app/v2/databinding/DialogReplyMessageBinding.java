/*
 * Declares the reply-message dialog binding, which holds a single reply button. It also provides
 * the static entry points that inflate R.layout.dialog_reply_message or bind an existing view.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads call inflateInternal or bind and cast the result to
 * this type.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogReplyMessageBinding extends ViewDataBinding {
    @NonNull
    public final Button replyButton;

    /**
     * The button is stored in a final field, so a subclass must pass it here. _localFieldCount
     * goes to the base class as the number of observable fields to track.
     */
    protected DialogReplyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button replyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyButton = replyButton;
    }
    @NonNull
    public static DialogReplyMessageBinding inflateReplyMessage(@NonNull LayoutInflater inflater) {
        return inflateReplyMessage(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReplyMessageBinding inflateReplyMessage(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false return the view unattached.
        return (DialogReplyMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reply_message,
            null, false, component);
    }
    @NonNull
    public static DialogReplyMessageBinding inflateReplyMessage(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateReplyMessage(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReplyMessageBinding inflateReplyMessage(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return (DialogReplyMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reply_message,
            root, attachToRoot, component);
    }
    @NonNull
    public static DialogReplyMessageBinding bindReplyMessageRootView(@NonNull View view) {
        return bindReplyMessageRootView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReplyMessageBinding bindReplyMessageRootView(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells bind which binding to create, and the cast relies on it being this
        // type.
        return (DialogReplyMessageBinding)bind(component, view, R.layout.dialog_reply_message);
    }
}
