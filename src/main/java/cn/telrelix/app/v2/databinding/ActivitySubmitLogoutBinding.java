/*
 * Gives typed access to the activity_submit_logout layout: a submit button, a text input and the
 * included header binding. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * that layout id, using either the caller's component or DataBindingUtil's default one. bindView
 * attaches to a view already inflated from the layout. A concrete subclass assigns the three final
 * fields once through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivitySubmitLogoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btSubmit;
    /**
     * This is the binding of the included header layout rather than a view; its fields reach the
     * header's own views.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;
    @NonNull
    public final EditText etContent;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The view arguments come in
     * this order regardless of their position in the layout.
     */
    protected ActivitySubmitLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Button btSubmit, CommonHeadWhiteBgBinding commonHeadWhiteBg,
                                          EditText etContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.commonHeadWhiteBg = commonHeadWhiteBg;
        this.etContent = etContent;
    }

    @NonNull
    public static ActivitySubmitLogoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the parent only contributes layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubmitLogoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubmitLogoutBinding>inflateInternal(inflater, R.layout.activity_submit_logout,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubmitLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubmitLogoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ActivitySubmitLogoutBinding>inflateInternal(inflater, R.layout.activity_submit_logout,
                null, false, component);
    }

    public static ActivitySubmitLogoutBinding bindView(@NonNull View view) {
        // Only valid for a view inflated from activity_submit_logout, because the overload below
        // casts the result to this type.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubmitLogoutBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivitySubmitLogoutBinding) bind(component, view, R.layout.activity_submit_logout);
    }
}
