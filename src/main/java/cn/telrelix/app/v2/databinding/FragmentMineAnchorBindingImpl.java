/*
 * Concrete binding for fragment_mine_anchor: it finds each listed view of the layout once, hands
 * them to the parent's fields, and runs a binding pass that has no expressions to evaluate. A
 * static id-to-slot table drives the lookup. The public constructor walks the root tree with
 * mapBindings into a 75-entry array, and the private constructor casts each slot to the parent's
 * field types. Dirty state is a single long, mDirtyFlags, read and written under this object's
 * lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public class FragmentMineAnchorBindingImpl extends FragmentMineAnchorBinding  {

    /**
     * sIncludes stays null because no included layouts are tracked; sViewsWithIds maps each view
     * id to its slot in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table uses slots 1 through 74; slot 0 is reserved for the root view, which is why
        // mapBindings is asked for 75 entries. To add a view, give it the next free slot here,
        // raise that count, and pass the slot to the matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bg, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.ll_income_coin_group, 4);
        sViewsWithIds.put(R.id.tv_income_coin, 5);
        sViewsWithIds.put(R.id.ll_coin_group, 6);
        sViewsWithIds.put(R.id.tv_coin, 7);
        sViewsWithIds.put(R.id.mine_title_rl, 8);
        sViewsWithIds.put(R.id.rl_head, 9);
        sViewsWithIds.put(R.id.mine_headimg, 10);
        sViewsWithIds.put(R.id.mine_username_tv, 11);
        sViewsWithIds.put(R.id.ll_grade_bg, 12);
        sViewsWithIds.put(R.id.tv_grade_str, 13);
        sViewsWithIds.put(R.id.tv_lv_grade_str, 14);
        sViewsWithIds.put(R.id.modify_data, 15);
        sViewsWithIds.put(R.id.tv_id, 16);
        sViewsWithIds.put(R.id.mine_address_tv, 17);
        sViewsWithIds.put(R.id.iv_look_user_info, 18);
        sViewsWithIds.put(R.id.ll_top, 19);
        sViewsWithIds.put(R.id.ll_guard, 20);
        sViewsWithIds.put(R.id.tv_guard_count, 21);
        sViewsWithIds.put(R.id.tv_guard_str, 22);
        sViewsWithIds.put(R.id.ll_attention, 23);
        sViewsWithIds.put(R.id.tv_attention_count, 24);
        sViewsWithIds.put(R.id.tv_attention_str, 25);
        sViewsWithIds.put(R.id.ll_fans, 26);
        sViewsWithIds.put(R.id.tv_fans_count, 27);
        sViewsWithIds.put(R.id.tv_fans_str, 28);
        sViewsWithIds.put(R.id.ll_friend, 29);
        sViewsWithIds.put(R.id.tv_friend_count, 30);
        sViewsWithIds.put(R.id.tv_friend_str, 31);
        sViewsWithIds.put(R.id.ll_system_information, 32);
        sViewsWithIds.put(R.id.tv_system_count, 33);
        sViewsWithIds.put(R.id.tv_system_str, 34);
        sViewsWithIds.put(R.id.ll_apply_vip, 35);
        sViewsWithIds.put(R.id.tv_vip, 36);
        sViewsWithIds.put(R.id.tv_vip_say, 37);
        sViewsWithIds.put(R.id.rl_common, 38);
        sViewsWithIds.put(R.id.seekbar_common, 39);
        sViewsWithIds.put(R.id.tv_short_common, 40);
        sViewsWithIds.put(R.id.bt_apply_vip, 41);
        sViewsWithIds.put(R.id.ll_auchor_vip, 42);
        sViewsWithIds.put(R.id.iv_vip, 43);
        sViewsWithIds.put(R.id.tv_auchor_vip, 44);
        sViewsWithIds.put(R.id.bt_auchor_vip, 45);
        sViewsWithIds.put(R.id.ll_user_vip, 46);
        sViewsWithIds.put(R.id.ll_vip_bg, 47);
        sViewsWithIds.put(R.id.tv_vip_str, 48);
        sViewsWithIds.put(R.id.tv_user_vip, 49);
        sViewsWithIds.put(R.id.rl_schedule, 50);
        sViewsWithIds.put(R.id.seekbar, 51);
        sViewsWithIds.put(R.id.tv_short, 52);
        sViewsWithIds.put(R.id.bt_user_vip, 53);
        sViewsWithIds.put(R.id.rll_top_round, 54);
        sViewsWithIds.put(R.id.ll_recharge, 55);
        sViewsWithIds.put(R.id.tv_mine_recharge_str, 56);
        sViewsWithIds.put(R.id.mine_wallet_ll, 57);
        sViewsWithIds.put(R.id.tv_mine_wallet_str, 58);
        sViewsWithIds.put(R.id.mine_gold_bean_ll, 59);
        sViewsWithIds.put(R.id.tv_mine_gold_bean_str, 60);
        sViewsWithIds.put(R.id.mine_task_ll, 61);
        sViewsWithIds.put(R.id.tv_mine_task_str, 62);
        sViewsWithIds.put(R.id.mine_member_ll, 63);
        sViewsWithIds.put(R.id.tv_mine_member_str, 64);
        sViewsWithIds.put(R.id.mine_share_rl, 65);
        sViewsWithIds.put(R.id.mine_share_ll, 66);
        sViewsWithIds.put(R.id.tv_mine_share_str, 67);
        sViewsWithIds.put(R.id.iv_share_make_top, 68);
        sViewsWithIds.put(R.id.rv_mine_fun, 69);
        sViewsWithIds.put(R.id.system_banner, 70);
        sViewsWithIds.put(R.id.tv_service_phone, 71);
        sViewsWithIds.put(R.id.tv_service_phone2, 72);
        sViewsWithIds.put(R.id.tv_service_phone3, 73);
        sViewsWithIds.put(R.id.tv_service_time, 74);
    }

    public FragmentMineAnchorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root once. It puts the root in slot 0 and each view
        // whose id appears in sViewsWithIds into that id's slot; a slot whose view is absent from
        // the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array built by mapBindings, forwards each slot to the parent constructor, then
     * finishes wiring the root.
     */
    private FragmentMineAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched. The casts must follow the parent
        // constructor's parameter order. For example, R.id.bt_apply_vip maps to slot 41 in the
        // table, and bindings[41] is the first view argument, so that view ends up in btApplyVip.
        // A view of another type in that slot would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[41]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[45]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[53]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[59]
            , (com.lang.common.view.widget.imageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[50]
            , (com.lang.common.view.widget.roundtextview.RoundLinearLayout) bindings[54]
            , (cn.telrelix.app.v2.view.ScrollRecyclerView) bindings[69]
            , (com.jaygoo.widget.RangeSeekBar) bindings[51]
            , (com.jaygoo.widget.RangeSeekBar) bindings[39]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.youth.banner.Banner) bindings[70]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the layout marker tag by which mapBindings recognised the root, leaving the
        // root's tag free for other use.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found again from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Overwrites the field's all-ones starting value with bit 0 and schedules a rebind, so
        // executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the one flag bit this class uses under the same lock executeBindings takes to clear
        // the flags. The superclass's requestRebind then schedules executeBindings rather than
        // running it inline.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has cleared the flags, and again
        // after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change because the constructor registered zero local fields, so no
     * change here can dirty the binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to 0 under the lock. There are no expressions, so no view is
        // touched, and repeated calls leave the same state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
