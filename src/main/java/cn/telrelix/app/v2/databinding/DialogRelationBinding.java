/*
 * Declares typed handles for the relation dialog layout: a commit button and two text views for
 * title and content. It also declares the static entry points that inflate that layout or bind an
 * existing view. Overloads without a component argument use DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.dialog_relation and cast the result.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class DialogRelationBinding extends ViewDataBinding {
    @NonNull
    public final Button commitButton;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in the order commitButton, tvContent, tvTitle. Each is stored in a final
     * field, so a subclass must supply all three here.
     */
    protected DialogRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button commitButton, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogRelationBinding inflateRelation(@NonNull LayoutInflater inflater) {
        return inflateRelation(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRelationBinding inflateRelation(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false return the inflated view unattached.
        return (DialogRelationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_relation, null, false,
            component);
    }
    @NonNull
    public static DialogRelationBinding inflateRelation(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateRelation(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRelationBinding inflateRelation(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // If attachToRoot is true, the new view is added to root before the binding is returned.
        return (DialogRelationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_relation, root,
            attachToRoot, component);
    }
    @NonNull
    public static DialogRelationBinding bindRelationRootView(@NonNull View view) {
        return bindRelationRootView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRelationBinding bindRelationRootView(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets bind choose the binding for the view, and the cast expects it to be
        // this type.
        return (DialogRelationBinding)bind(component, view, R.layout.dialog_relation);
    }
}
