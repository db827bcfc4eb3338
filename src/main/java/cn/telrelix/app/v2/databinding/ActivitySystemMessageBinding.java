/*
 * Exposes the views of the activity_system_message layout, a RecyclerView and the included header
 * binding, together with static entry points that create or attach the binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, using the caller's
 * component or DataBindingUtil's default one. bindView wraps a view that was already inflated.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

/**
 * 系统消息
 */

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A nested binding for the included header, not a view itself.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;

    /**
     * _localFieldCount sets how many observed fields the base class tracks. The subclass supplies
     * the list and the header from its mapped array.
     */
    protected ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, CommonHeadWhiteBgBinding commonHeadWhiteBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.commonHeadWhiteBg = commonHeadWhiteBg;
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path. With attachToRoot false, the parent is used only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message,
                null, false, component);
    }

    public static ActivitySystemMessageBinding bindView(@NonNull View view) {
        // The view must come from activity_system_message, so that the cast in the overload below
        // succeeds.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemMessageBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivitySystemMessageBinding) bind(component, view, R.layout.activity_system_message);
    }
}
