/*
 * Typed handles to the activity_task layout: a share image, a PinnedHeaderExpandableListView and
 * the included header binding, plus static ways to build or attach the binding. All inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id, using the caller's
 * component or DataBindingUtil's default one. bindView binds a view that was already inflated. A
 * concrete subclass assigns the three final fields once through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.PinnedHeaderExpandableListView;

public abstract class ActivityTaskBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final PinnedHeaderExpandableListView listView;
    /**
     * This is the binding of the included header, not a view; its own fields expose the header's
     * views.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;

    /**
     * The concrete subclass chooses _localFieldCount and passes the views in this order, which
     * differs from their slot order in its mapped array.
     */
    protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivShare, PinnedHeaderExpandableListView listView,
            CommonHeadWhiteBgBinding commonHeadWhiteBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShare = ivShare;
        this.listView = listView;
        this.commonHeadWhiteBg = commonHeadWhiteBg;
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component. When attachToRoot is false, the parent only lends its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, root, attachToRoot,
                component);
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller must add the root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, null, false,
                component);
    }

    public static ActivityTaskBinding bindView(@NonNull View view) {
        // The view has to come from activity_task, or the cast in the overload below cannot hold.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivityTaskBinding) bind(component, view, R.layout.activity_task);
    }
}
