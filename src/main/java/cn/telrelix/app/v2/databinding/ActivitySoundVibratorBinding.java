/*
 * Holds typed references to the views of the activity_sound_vibrator layout and offers static ways
 * to create or attach that binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the layout id, using either a caller-supplied component or DataBindingUtil's default one.
 * bindView wraps a view that was already inflated. A concrete subclass fills the final fields once
 * through the protected constructor; after that they are read-only handles to two check boxes, two
 * CustomInfoEditTextView rows and the included header binding.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

/**
 * 声音/振动设置
 */

public abstract class ActivitySoundVibratorBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkVibrator;
    @NonNull
    public final CheckBox checkVoice;
    /**
     * This is the binding object for the included header layout, not a plain view; its own fields
     * reach the header's views.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;
    @NonNull
    public final CustomInfoEditTextView tvPrivateChat;
    @NonNull
    public final CustomInfoEditTextView tvVibratorChat;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The subclass passes the
     * view references in this parameter order, which need not match the order of their slots in
     * the layout.
     */
    protected ActivitySoundVibratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkVibrator, CheckBox checkVoice, CommonHeadWhiteBgBinding commonHeadWhiteBg,
            CustomInfoEditTextView tvPrivateChat, CustomInfoEditTextView tvVibratorChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkVibrator = checkVibrator;
        this.checkVoice = checkVoice;
        this.commonHeadWhiteBg = commonHeadWhiteBg;
        this.tvPrivateChat = tvPrivateChat;
        this.tvVibratorChat = tvVibratorChat;
    }

    @NonNull
    public static ActivitySoundVibratorBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, the parent only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySoundVibratorBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySoundVibratorBinding>inflateInternal(inflater, R.layout.activity_sound_vibrator,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySoundVibratorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached and has no parent layout
        // parameters until the caller adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySoundVibratorBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ActivitySoundVibratorBinding>inflateInternal(inflater, R.layout.activity_sound_vibrator,
                null, false, component);
    }

    public static ActivitySoundVibratorBinding bindView(@NonNull View view) {
        // The view must have been inflated from activity_sound_vibrator, or the cast in the
        // overload below cannot hold.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySoundVibratorBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivitySoundVibratorBinding) bind(component, view, R.layout.activity_sound_vibrator);
    }
}
