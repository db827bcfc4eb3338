/*
 * Gives typed access to the activity_new_forget_pass_word layout: a submit button, three
 * EditTexts, a LinearLayout group, a countdown-style text view and the included header binding. It
 * also offers static factories to inflate the layout or bind an existing view. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_new_forget_pass_word. The overloads without a component pass DataBindingUtil's
 * default component, and bind sends the same layout id to ViewDataBinding.bind. A concrete
 * subclass finds the views and supplies them through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.CustomTimeDeadTextView2;

public abstract class ActivityNewForgetPassWordBinding extends ViewDataBinding {

    @NonNull
    public final Button successButton;

    /**
     * Binding of the included header layout rather than a View; the header's views are reached
     * through it.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadBinding;

    @NonNull
    public final EditText newPasswordEdit;

    @NonNull
    public final EditText phoneNumEdit;

    @NonNull
    public final EditText verificationCodeEdit;

    @NonNull
    public final LinearLayout phoneCodeGroup;

    /**
     * Held as CustomTimeDeadTextView2 from the com.lang.common library, so the layout must declare
     * that type for the cast in a subclass to succeed.
     */
    @NonNull
    public final CustomTimeDeadTextView2 getVerifyText;

    /**
     * Parameter order follows the field list. The subclass maps slots to it, for example
     * bindings[8] to successButton and bindings[5] to getVerifyText.
     */
    protected ActivityNewForgetPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button successButton, CommonHeadWhiteBgBinding commonHeadBinding, EditText newPasswordEdit,
        EditText phoneNumEdit, EditText verificationCodeEdit, LinearLayout phoneCodeGroup,
        CustomTimeDeadTextView2 getVerifyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.successButton = successButton;
        this.commonHeadBinding = commonHeadBinding;
        this.newPasswordEdit = newPasswordEdit;
        this.phoneNumEdit = phoneNumEdit;
        this.verificationCodeEdit = verificationCodeEdit;
        this.phoneCodeGroup = phoneCodeGroup;
        this.getVerifyText = getVerifyText;
    }

    @NonNull
    public static ActivityNewForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and otherwise keeps the caller's parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent is used only for layout params and the view is
        // returned unattached.
        return ViewDataBinding.<ActivityNewForgetPassWordBinding>inflateInternal(inflater, R.layout.activity_new_forget_pass_word, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewForgetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view comes back detached.
        return ViewDataBinding.<ActivityNewForgetPassWordBinding>inflateInternal(inflater, R.layout.activity_new_forget_pass_word, null, false, component);
    }

    public static ActivityNewForgetPassWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewForgetPassWordBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that the base class maps the view against this layout, then
        // casts the result to this type.
        return (ActivityNewForgetPassWordBinding)bind(component, view, R.layout.activity_new_forget_pass_word);
    }
}
