/*
 * Gives typed access to the views of the activity_new_complement_info layout and offers static
 * factories that inflate it or bind an existing view. The fields cover a button, a text input, two
 * images, a custom age picker, two ShadowLayout containers and two TextViews. There is no included
 * layout, so no child binding exists. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_new_complement_info, and bind passes that
 * id to ViewDataBinding.bind. A concrete subclass finds the views and passes them to the protected
 * constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.MyAgePickerView;

import com.lihang.ShadowLayout;

public abstract class ActivityNewComplementInfoBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText inputEditText;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    /**
     * The picker is the app's own MyAgePickerView type, so the layout must declare that class for
     * the cast in a subclass to succeed.
     */
    @NonNull
    public final MyAgePickerView agePicker;

    /**
     * Two separate ShadowLayout containers from the com.lihang library, held as distinct fields.
     */
    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final ShadowLayout secondShadowLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    /**
     * Stores the located views after the base class has recorded the root and the local field
     * count. The constructor itself looks up nothing.
     */
    protected ActivityNewComplementInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton, EditText inputEditText, ImageView leftImage, ImageView rightImage,
        MyAgePickerView agePicker, ShadowLayout shadowLayout, ShadowLayout secondShadowLayout, TextView labelText,
        TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.inputEditText = inputEditText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.agePicker = agePicker;
        this.shadowLayout = shadowLayout;
        this.secondShadowLayout = secondShadowLayout;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    @NonNull
    public static ActivityNewComplementInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewComplementInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent supplies only layout params and the returned view is
        // not added to it.
        return ViewDataBinding.<ActivityNewComplementInfoBinding>inflateInternal(inflater, R.layout.activity_new_complement_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewComplementInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewComplementInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false returns the root detached and without parent layout params.
        return ViewDataBinding.<ActivityNewComplementInfoBinding>inflateInternal(inflater, R.layout.activity_new_complement_info, null, false, component);
    }

    public static ActivityNewComplementInfoBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewComplementInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which layout to map the view against, and the result
        // is cast back to this type.
        return (ActivityNewComplementInfoBinding)bind(component, view, R.layout.activity_new_complement_info);
    }
}
