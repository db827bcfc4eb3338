/*
 * Gives typed access to the activity_new_login layout: two DrawableVerticalButton controls, an
 * image, a LinearLayout, a CheckBox and a TextView, with static factories to inflate the layout or
 * bind an existing view. There is no included layout, so this type holds no child binding. All
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.activity_new_login. Those
 * without a component pass DataBindingUtil's default component, and bind passes the same layout id
 * to ViewDataBinding.bind.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.DrawableVerticalButton;

public abstract class ActivityNewLoginBinding extends ViewDataBinding {

    /**
     * Both buttons use DrawableVerticalButton from the com.lang.common library, so the layout must
     * declare that type for the two button fields.
     */
    @NonNull
    public final DrawableVerticalButton primaryButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final DrawableVerticalButton secondaryButton;

    @NonNull
    public final TextView textView;

    /**
     * Stores views that a concrete subclass has already located, after the base class has recorded
     * the root and the local field count.
     */
    protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawableVerticalButton primaryButton, ImageView imageView, LinearLayout linearLayout, CheckBox checkBox,
        DrawableVerticalButton secondaryButton, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.checkBox = checkBox;
        this.secondaryButton = secondaryButton;
        this.textView = textView;
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and otherwise keeps the caller's parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent supplies only layout params and the returned view is
        // not added to it.
        return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by way of the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false returns the root detached and without parent layout params.
        return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
    }

    public static ActivityNewLoginBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The activity_new_login id tells the base class which layout to map the view against, and
        // the result is cast back to this type.
        return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
    }
}
