/*
 * Holds typed handles to the act_select_label layout: the included header binding, a RecyclerView
 * and two TextViews for a selection count and a submit action. Each static factory resolves
 * through ViewDataBinding with R.layout.act_select_label, yielding the binding class mapped to
 * that layout. The constructor stores the views a subclass passes in and does nothing else.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

public abstract class ActSelectLabelBinding extends ViewDataBinding {

    /**
     * The header is a nested binding, so its widgets are reached through it rather than directly.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadBinding;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The field is named selectNumText but is filled from the view with id tv_select_num in the
     * subclass.
     */
    @NonNull
    public final TextView selectNumText;

    @NonNull
    public final TextView submitText;

    /**
     * The subclass passes slots 1, 4, 2 and 3 by position, so the two TextView parameters can be
     * swapped silently if this order changes.
     */
    protected ActSelectLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonHeadWhiteBgBinding commonHeadBinding
            , RecyclerView recyclerView
            , TextView selectNumText
            , TextView submitText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.commonHeadBinding = commonHeadBinding;

        this.recyclerView = recyclerView;

        this.selectNumText = selectNumText;

        this.submitText = submitText;
    }

    @NonNull
    public static ActSelectLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        // This overload inflates act_select_label; when attachToRoot is true the inflated view is
        // added to root.
        return ViewDataBinding.<ActSelectLabelBinding>inflateInternal(inflater,
                R.layout.act_select_label,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static ActSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.<ActSelectLabelBinding>inflateInternal(inflater,
                R.layout.act_select_label,
                null,
                false,
                component);
    }

    public static ActSelectLabelBinding bindView(@NonNull View view) {
        // Binds an already inflated act_select_label view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSelectLabelBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // Only valid for a view from act_select_label, because the lookup uses that layout id.
        return (ActSelectLabelBinding) bind(component, view, R.layout.act_select_label);
    }
}
