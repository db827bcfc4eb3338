/*
 * Declares typed handles for the remind dialog layout and the static entry points that inflate it
 * or bind an existing view. It exposes nine views, including the RoundRelativeLayout root itself,
 * a LinearLayout and several text and image views. Overloads without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call inflateInternal or bind with R.layout.dialog_remind and cast the result. A subclass passes
 * every view into the protected constructor, and the final fields keep them fixed for the
 * binding's life.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;

public abstract class DialogRemindBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appIcon;
    /**
     * This is the root view of the layout, exposed like any other field, so callers can reach it
     * without using getRoot.
     */
    @NonNull
    public final RoundRelativeLayout rootLayout;
    @NonNull
    public final TextView hintBottom;
    @NonNull
    public final TextView hintCenter;
    @NonNull
    public final LinearLayout hitiLayout;
    @NonNull
    public final TextView hitiTitle;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;

    /**
     * The parameter order is appIcon, rootLayout, hintBottom, hintCenter, hitiLayout, hitiTitle,
     * ivClose, tvLeft, tvRight. A subclass must match this order, whatever slots the views occupy.
     */
    protected DialogRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appIcon, RoundRelativeLayout rootLayout, TextView hintBottom, TextView hintCenter,
        LinearLayout hitiLayout, TextView hitiTitle, ImageView ivClose, TextView tvLeft,
        TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.rootLayout = rootLayout;
        this.hintBottom = hintBottom;
        this.hintCenter = hintCenter;
        this.hitiLayout = hitiLayout;
        this.hitiTitle = hitiTitle;
        this.ivClose = ivClose;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
    @NonNull
    public static DialogRemindBinding inflateRemind(@NonNull LayoutInflater inflater) {
        return inflateRemind(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRemindBinding inflateRemind(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned without being attached.
        return (DialogRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remind, null, false,
            component);
    }
    @NonNull
    public static DialogRemindBinding inflateRemind(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateRemind(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRemindBinding inflateRemind(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true, root gains the inflated view before the binding comes back.
        return (DialogRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remind, root,
            attachToRoot, component);
    }
    @NonNull
    public static DialogRemindBinding bindRemindRootView(@NonNull View view) {
        return bindRemindRootView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRemindBinding bindRemindRootView(@NonNull View view,
        @Nullable Object component) {
        // bind uses the layout id to pick the binding for the view, and the cast assumes it is
        // this type.
        return (DialogRemindBinding)bind(component, view, R.layout.dialog_remind);
    }
}
