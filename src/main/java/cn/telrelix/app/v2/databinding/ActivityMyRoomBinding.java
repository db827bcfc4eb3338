/*
 * Gives typed access to the activity_my_room layout: five RelativeLayout containers, four
 * TextViews and the included header binding, plus static factories to inflate the layout or bind
 * an existing view. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_my_room. The overloads without a component pass DataBindingUtil's default
 * component, and bind passes the same layout id to ViewDataBinding.bind. A concrete subclass finds
 * the views and hands them to the protected constructor, which only stores them.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityMyRoomBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout applyChatRoomLayout;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final TextView chatRoomStatusText;

    @NonNull
    public final TextView coinRateText;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final RelativeLayout editChatRoomLayout;

    @NonNull
    public final RelativeLayout inviteFriendsLayout;

    @NonNull
    public final RelativeLayout modifierRateLayout;

    @NonNull
    public final TextView roomBackgroundText;

    /**
     * Binding of the included header layout; its views are reached through this object, not
     * through the layout directly.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadBinding;

    /**
     * Parameter order follows this class's field list, not the order of the views in the layout.
     * The subclass must pass each slot to the matching parameter, for example bindings[4] to
     * applyChatRoomLayout and bindings[2] to bannerLayout.
     */
    protected ActivityMyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout applyChatRoomLayout, RelativeLayout bannerLayout, TextView chatRoomStatusText,
        TextView coinRateText, TextView commitText, RelativeLayout editChatRoomLayout, RelativeLayout inviteFriendsLayout,
        RelativeLayout modifierRateLayout, TextView roomBackgroundText, CommonHeadWhiteBgBinding commonHeadBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyChatRoomLayout = applyChatRoomLayout;
        this.bannerLayout = bannerLayout;
        this.chatRoomStatusText = chatRoomStatusText;
        this.coinRateText = coinRateText;
        this.commitText = commitText;
        this.editChatRoomLayout = editChatRoomLayout;
        this.inviteFriendsLayout = inviteFriendsLayout;
        this.modifierRateLayout = modifierRateLayout;
        this.roomBackgroundText = roomBackgroundText;
        this.commonHeadBinding = commonHeadBinding;
    }

    @NonNull
    public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and otherwise keeps the caller's parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent is used only for layout params and the view is
        // returned unattached.
        return ViewDataBinding.<ActivityMyRoomBinding>inflateInternal(inflater, R.layout.activity_my_room, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent at all, the root view comes back detached and without parent layout
        // params.
        return ViewDataBinding.<ActivityMyRoomBinding>inflateInternal(inflater, R.layout.activity_my_room, null, false, component);
    }

    public static ActivityMyRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the activity_my_room id so that the base class maps the view against this layout,
        // then casts the result to this type.
        return (ActivityMyRoomBinding)bind(component, view, R.layout.activity_my_room);
    }
}
