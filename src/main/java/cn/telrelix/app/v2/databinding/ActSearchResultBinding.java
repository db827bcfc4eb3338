/*
 * Holds typed handles to the act_search_result layout: its ConstraintLayout root, the included
 * header binding, a RecyclerView and a SmartRefreshLayout. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind keyed on R.layout.act_search_result, which returns the
 * binding class mapped to that layout. The constructor only copies in views that a subclass has
 * already located.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActSearchResultBinding extends ViewDataBinding {

    /**
     * The root is exposed as a public field here, unlike the room-manage binding, which keeps its
     * root private in the subclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Parameter order is the contract with the subclass, which passes array slots 0, 1, 3 and 2 in
     * that order, so reordering these parameters would silently put the list and refresh layout
     * into the wrong fields.
     */
    protected ActSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout rootLayout,
                                     CommonHeadWhiteBgBinding commonHeadBinding,
                                     RecyclerView recyclerView,
                                     SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;

        this.commonHeadBinding = commonHeadBinding;

        this.recyclerView = recyclerView;

        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is taken from DataBindingUtil. With attachToRoot false, root only
        // provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload does the inflation; its deprecation marks the explicit component argument.
        return ViewDataBinding.<ActSearchResultBinding>inflateInternal(inflater, R.layout.act_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActSearchResultBinding>inflateInternal(inflater, R.layout.act_search_result, null, false, component);
    }

    public static ActSearchResultBinding bindView(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the lookup uses act_search_result, whose mapped binding
        // extends this class.
        return (ActSearchResultBinding) bind(component, view, R.layout.act_search_result);
    }
}
