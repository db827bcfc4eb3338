/*
 * Holds typed handles to the act_setting layout: six CheckBoxes, six RelativeLayouts, thirteen
 * CustomInfoEditTextView rows, one TextView and the included header binding. The static factories
 * resolve through ViewDataBinding with R.layout.act_setting, returning the binding class mapped to
 * that layout. The protected constructor copies the views a subclass has found into final fields
 * in parameter order and does nothing else.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

public abstract class ActSettingBinding extends ViewDataBinding {

    /**
     * The numbered checkBox fields do not say which setting each one toggles; that depends on
     * where each view sits in act_setting.
     */
    @NonNull
    public final CheckBox checkBox1;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final CheckBox checkBox4;
    @NonNull
    public final CheckBox checkBox5;

    /**
     * The header sits between checkBox5 and checkBox6 in both field and parameter order, so code
     * that fills the views by position must follow that order.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadBinding;

    @NonNull
    public final CheckBox checkBox6;
    /**
     * Six numbered containers, presumably one row each in act_setting; only their number, not
     * their role, shows here.
     */
    @NonNull
    public final RelativeLayout settingLayout1;
    @NonNull
    public final RelativeLayout settingLayout2;
    @NonNull
    public final RelativeLayout settingLayout3;
    @NonNull
    public final RelativeLayout settingLayout4;
    @NonNull
    public final RelativeLayout settingLayout5;
    @NonNull
    public final RelativeLayout settingLayout6;

    /**
     * The thirteen numbered CustomInfoEditTextView rows are split around settingTextView: views 1
     * to 6 come before it and 7 to 13 after it in the constructor.
     */
    @NonNull
    public final CustomInfoEditTextView settingInfoView1;
    @NonNull
    public final CustomInfoEditTextView settingInfoView2;
    @NonNull
    public final CustomInfoEditTextView settingInfoView3;
    @NonNull
    public final CustomInfoEditTextView settingInfoView4;
    @NonNull
    public final CustomInfoEditTextView settingInfoView5;
    @NonNull
    public final CustomInfoEditTextView settingInfoView6;
    /**
     * This is the only plain TextView in the binding, and it sits between settingInfoView6 and
     * settingInfoView7.
     */
    @NonNull
    public final TextView settingTextView;
    @NonNull
    public final CustomInfoEditTextView settingInfoView7;
    @NonNull
    public final CustomInfoEditTextView settingInfoView8;
    @NonNull
    public final CustomInfoEditTextView settingInfoView9;
    @NonNull
    public final CustomInfoEditTextView settingInfoView10;
    @NonNull
    public final CustomInfoEditTextView settingInfoView11;
    @NonNull
    public final CustomInfoEditTextView settingInfoView12;
    @NonNull
    public final CustomInfoEditTextView settingInfoView13;

    /**
     * Twenty-eight views are passed by position, many of the same type. Swapping two adjacent
     * CheckBox, RelativeLayout or CustomInfoEditTextView arguments compiles but puts the wrong
     * view in a field, so a subclass must follow this exact order.
     */
    protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox1
            , CheckBox checkBox2
            , CheckBox checkBox3
            , CheckBox checkBox4
            , CheckBox checkBox5
            , CommonHeadWhiteBgBinding commonHeadBinding
            , CheckBox checkBox6
            , RelativeLayout settingLayout1
            , RelativeLayout settingLayout2
            , RelativeLayout settingLayout3
            , RelativeLayout settingLayout4
            , RelativeLayout settingLayout5
            , RelativeLayout settingLayout6
            , CustomInfoEditTextView settingInfoView1
            , CustomInfoEditTextView settingInfoView2
            , CustomInfoEditTextView settingInfoView3
            , CustomInfoEditTextView settingInfoView4
            , CustomInfoEditTextView settingInfoView5
            , CustomInfoEditTextView settingInfoView6
            , TextView settingTextView
            , CustomInfoEditTextView settingInfoView7
            , CustomInfoEditTextView settingInfoView8
            , CustomInfoEditTextView settingInfoView9
            , CustomInfoEditTextView settingInfoView10
            , CustomInfoEditTextView settingInfoView11
            , CustomInfoEditTextView settingInfoView12
            , CustomInfoEditTextView settingInfoView13) {

        // Runs first, as Java requires, so the base binding is set up with the root and local
        // field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);

        this.checkBox1 = checkBox1;

        this.checkBox2 = checkBox2;

        this.checkBox3 = checkBox3;

        this.checkBox4 = checkBox4;

        this.checkBox5 = checkBox5;

        // Stored as a binding object, so callers reach the header's widgets through it.
        this.commonHeadBinding = commonHeadBinding;

        this.checkBox6 = checkBox6;

        this.settingLayout1 = settingLayout1;

        this.settingLayout2 = settingLayout2;

        this.settingLayout3 = settingLayout3;

        this.settingLayout4 = settingLayout4;

        this.settingLayout5 = settingLayout5;

        this.settingLayout6 = settingLayout6;

        this.settingInfoView1 = settingInfoView1;

        this.settingInfoView2 = settingInfoView2;

        this.settingInfoView3 = settingInfoView3;

        this.settingInfoView4 = settingInfoView4;

        this.settingInfoView5 = settingInfoView5;

        this.settingInfoView6 = settingInfoView6;

        // This is the one TextView parameter, which makes it the point where the two groups of
        // info views split.
        this.settingTextView = settingTextView;

        this.settingInfoView7 = settingInfoView7;

        this.settingInfoView8 = settingInfoView8;

        this.settingInfoView9 = settingInfoView9;

        this.settingInfoView10 = settingInfoView10;
        this.settingInfoView11 = settingInfoView11;
        this.settingInfoView12 = settingInfoView12;
        this.settingInfoView13 = settingInfoView13;
    }
    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. When attachToRoot is false, root only
        // provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload performs the actual inflation of act_setting; callers get a deprecation
        // warning for passing the component directly.
        return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and has no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the result is a root that is not attached to any parent.
        return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, null, false, component);
    }

    public static ActSettingBinding bindView(@NonNull View view) {
        // Wraps an existing act_setting view with the default component instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning act_setting's binding, which extends this class,
        // for that layout id.
        return (ActSettingBinding) bind(component, view, R.layout.act_setting);
    }
}
