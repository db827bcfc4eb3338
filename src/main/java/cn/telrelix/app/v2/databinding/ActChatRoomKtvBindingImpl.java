/*
 * Wires the KTV chat room layout: a ConstraintLayout root, the included room_bg binding and eleven
 * views found by id. mapBindings fills thirteen slots: 0 is the root, 1 the room_bg binding, and 2
 * to 12 the id views in the order listed in sViewsWithIds. The only mutable state is mDirtyFlags,
 * changed only under synchronized(this). invalidateAll and roomBg field changes set bits in it,
 * and executeBindings clears it and then runs roomBg's bindings. Lifecycle owner and
 * pending-binding queries are forwarded to roomBg.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class ActChatRoomKtvBindingImpl extends ActChatRoomKtvBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // 13 slots, matching mapBindings: root 0, room_bg include 1, and eleven id views in 2 to
        // 12. setIncludes(0, …) places room_bg directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new java.lang.String[] {"room_bg"},
                new int[] {1},
                new int[] {R.layout.room_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.view_head, 3);
        sViewsWithIds.put(R.id.rl_ktv_movie, 4);
        sViewsWithIds.put(R.id.ktv_view, 5);
        sViewsWithIds.put(R.id.movie_view, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.rtv_announcement, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.barrage_view, 10);
        // Slot 11 comes from id gift_content but is cast to RewardLayout and stored as
        // rewardLayout.
        sViewsWithIds.put(R.id.gift_content, 11);
        sViewsWithIds.put(R.id.svgaImageView, 12);
    }


    public ActChatRoomKtvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActChatRoomKtvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the base constructor's, not slot order. For example, slot 10
        // (barrage_view) comes first, and slot 2 (view) is passed tenth as view8.
        super(bindingComponent, root, 1
            , (cn.telrelix.app.v2.view.BarrageView) bindings[10]
            , (cn.telrelix.app.v2.databinding.RoomBgBinding) bindings[1]
            , (cn.telrelix.app.v2.module.message.giftsmall.RewardLayout) bindings[11]
            , (cn.telrelix.app.v2.module.live.ktv.KtvView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (cn.telrelix.app.v2.module.live.movie.MovieView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (android.view.View) bindings[2]
            , (cn.telrelix.app.v2.module.live.ChatRoomHeadView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // roomBg becomes a child binding, so its rebinds happen inside this binding's
        // executeBindings.
        setContainedBinding(this.roomBg);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly flag 1 (0x2), the full-invalidate bit, dropping any other bits.
                mDirtyFlags = 0x2L;
        }
        roomBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in roomBg also counts as pending for this binding.
        if (roomBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // roomBg shares the owner so its observers follow the same lifecycle.
        roomBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoomBg((cn.telrelix.app.v2.databinding.RoomBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomBg(cn.telrelix.app.v2.databinding.RoomBgBinding RoomBg, int fieldId) {
        // Field id 0 is the whole-object change. Only that sets flag 0 and returns true, and any
        // other property change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock before executing, so a change arriving during the pass leaves a
            // new bit for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(roomBg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomBg
        flag 1 (0x2L): null
    flag mapping end*/
}
