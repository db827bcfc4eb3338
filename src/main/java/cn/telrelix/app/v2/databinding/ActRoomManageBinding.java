/*
 * Gives typed, non-null handles to the views of the act_room_manage layout: an included header
 * held as its own binding, five CustomInfoEditTextView rows, a privacy ImageView with its
 * RelativeLayout, and a RecyclerView. Every static factory ends in ViewDataBinding.inflateInternal
 * or bind keyed on R.layout.act_room_manage, so the object returned is the binding class the
 * data-binding mapper has for that layout. The protected constructor only stores views that a
 * subclass has already found in the inflated tree.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.CustomInfoEditTextView;

public abstract class ActRoomManageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView chargeRoomPrivacy;
    /**
     * This is the header's own binding, not a View, so code reaches its widgets through this
     * object; its updates are driven by the subclass.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadBinding;
    @NonNull
    public final CustomInfoEditTextView forbidSpeckView;
    @NonNull
    public final CustomInfoEditTextView roomBgView;
    @NonNull
    public final CustomInfoEditTextView roomNameView;
    @NonNull
    public final CustomInfoEditTextView sendImageView;
    @NonNull
    public final CustomInfoEditTextView welcomeMessageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout roomPrivacyLayout;

    /**
     * The constructor only stores references. Every field is final and marked non-null, yet
     * nothing here checks them, so a subclass must pass each view in exactly this parameter order.
     */
    protected ActRoomManageBinding(Object _bindingComponent, View _root, int _localFieldCount
                , ImageView chargeRoomPrivacy
            , CommonHeadWhiteBgBinding commonHeadBinding
            , CustomInfoEditTextView forbidSpeckView
            , CustomInfoEditTextView roomBgView
            , CustomInfoEditTextView roomNameView
            , CustomInfoEditTextView sendImageView
            , CustomInfoEditTextView welcomeMessageView
            , RecyclerView recyclerView
            , RelativeLayout roomPrivacyLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.chargeRoomPrivacy = chargeRoomPrivacy;
        this.commonHeadBinding = commonHeadBinding;
        this.forbidSpeckView = forbidSpeckView;
        this.roomBgView = roomBgView;
        this.roomNameView = roomNameView;
        this.sendImageView = sendImageView;
        this.welcomeMessageView = welcomeMessageView;
        this.recyclerView = recyclerView;
        this.roomPrivacyLayout = roomPrivacyLayout;
    }

    @NonNull
    public static ActRoomManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component. With attachToRoot false, root only supplies
        // layout params and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRoomManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Callers of this overload get a deprecation warning; it is the one that actually inflates
        // act_room_manage and builds the binding.
        return ViewDataBinding.<ActRoomManageBinding>inflateInternal(inflater, R.layout.act_room_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRoomManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActRoomManageBinding>inflateInternal(inflater, R.layout.act_room_manage, null, false, component);
    }

    public static ActRoomManageBinding bindView(@NonNull View view) {
        // Wraps a view that is already inflated; the view is matched against the act_room_manage
        // layout rather than inflated again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActRoomManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed on act_room_manage, so the mapper returns
        // this layout's binding type.
        return (ActRoomManageBinding) bind(component, view, R.layout.act_room_manage);
    }
}
