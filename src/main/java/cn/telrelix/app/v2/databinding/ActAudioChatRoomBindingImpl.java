/*
 * Concrete binding for act_audio_chat_room. Static tables map the root, three included layouts and
 * fourteen id views to slots, mapBindings fills those slots from the inflated tree, and the
 * private constructor hands them to the base class. A single long, mDirtyFlags, guarded by
 * synchronized(this), records which included binding changed. Invalidation, lifecycle owner,
 * pending checks and execution are all forwarded to the background, wheat place and bottom
 * bindings. Change callbacks set a bit and return true, and executeBindings clears all bits before
 * running the three children.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class ActAudioChatRoomBindingImpl extends ActAudioChatRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots = 1 root + 3 includes (slots 1 to 3) + 14 id views (slots 4 to 17).
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slots 1, 2 and 3 hold the background, wheat place and bottom bindings; the constructor
        // reads them back at those same indices.
        sIncludes.setIncludes(0, 
            new String[] {"room_bg", "room_wheat_place", "room_bottom"},
            new int[] {1, 2, 3},
            new int[] {R.layout.room_bg, R.layout.room_wheat_place, R.layout.room_bottom});
        // Each id maps to the slot the constructor casts; for example R.id.gift_content maps to 8,
        // and bindings[8] is cast to RewardLayout and stored as rewardLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.view_head, 5);
        sViewsWithIds.put(R.id.live_head_view, 6);
        sViewsWithIds.put(R.id.barrage_view, 7);
        sViewsWithIds.put(R.id.gift_content, 8);
        sViewsWithIds.put(R.id.iv_red_pack, 9);
        sViewsWithIds.put(R.id.view_chat_bg, 10);
        sViewsWithIds.put(R.id.recyclerView_chat, 11);
        sViewsWithIds.put(R.id.rl_enter_room, 12);
        sViewsWithIds.put(R.id.banner_egg, 13);
        sViewsWithIds.put(R.id.iv_user_new_bag, 14);
        sViewsWithIds.put(R.id.svgaImageView, 15);
        sViewsWithIds.put(R.id.gift_keyboard_view, 16);
        sViewsWithIds.put(R.id.keyboard_space, 17);
    }

    public ActAudioChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActAudioChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one observed slot per included binding, matching cases 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[13]
            , (cn.telrelix.app.v2.view.BarrageView) bindings[7]
            , (cn.telrelix.app.v2.databinding.RoomBgBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.telrelix.app.v2.module.message.giftsmall.RewardLayout) bindings[8]
            , (cn.telrelix.app.v2.module.message.gift.view.GiftKeyBoardViewCopy) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (cn.telrelix.app.v2.view.LiveHeaderView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (cn.telrelix.app.v2.databinding.RoomBottomBinding) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[15]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (cn.telrelix.app.v2.module.live.ChatRoomHeadView) bindings[5]
            , (cn.telrelix.app.v2.databinding.RoomWheatPlaceBinding) bindings[2]
            , (android.view.View) bindings[17]
            );
        // Each included binding is marked as contained so its rebind requests are routed through
        // this binding; the root tag is cleared between these calls because mapBindings no longer
        // needs it.
        setContainedBinding(this.roomBgBinding);
        this.rootLayout.setTag(null);
        setContainedBinding(this.roomBottomBinding);
        setContainedBinding(this.roomWheatPlaceBinding);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, a bit with no variable behind it in the mapping below, so the
                // three child bits stay clear until one of them reports a change.
                mDirtyFlags = 0x8L;
        }
        roomBgBinding.invalidateAll();
        roomWheatPlaceBinding.invalidateAll();
        roomBottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first, then each child in turn, returning at the first one with
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (roomBgBinding.hasPendingBindings()) {
            return true;
        }
        if (roomWheatPlaceBinding.hasPendingBindings()) {
            return true;
        }
        if (roomBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any id, so no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        roomBgBinding.setLifecycleOwner(lifecycleOwner);
        roomWheatPlaceBinding.setLifecycleOwner(lifecycleOwner);
        roomBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the wheat place, background, bottom order, not the include order:
        // wheat place is 0, background is 1 and bottom is 2.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomWheatPlace((cn.telrelix.app.v2.databinding.RoomWheatPlaceBinding) object, fieldId);
            case 1 :
                return onChangeRoomBg((cn.telrelix.app.v2.databinding.RoomBgBinding) object, fieldId);
            case 2 :
                return onChangeRoomBottom((cn.telrelix.app.v2.databinding.RoomBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomBg(cn.telrelix.app.v2.databinding.RoomBgBinding RoomBg, int fieldId) {
        // fieldId 0 is data binding's id for a change to all properties; the background then sets
        // 0x2, the wheat place 0x1 and the bottom 0x4, and any other id changes nothing and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomWheatPlace(cn.telrelix.app.v2.databinding.RoomWheatPlaceBinding RoomWheatPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomBottom(cn.telrelix.app.v2.databinding.RoomBottomBinding RoomBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // passes sets a bit again and leads to another pass.
            mDirtyFlags = 0;
        }
        // Children execute in include order, background first and bottom last.
        executeBindingsOn(roomBgBinding);
        executeBindingsOn(roomWheatPlaceBinding);
        executeBindingsOn(roomBottomBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomWheatPlace
        flag 1 (0x2L): roomBg
        flag 2 (0x4L): roomBottom
        flag 3 (0x8L): null
    flag mapping end*/
}
