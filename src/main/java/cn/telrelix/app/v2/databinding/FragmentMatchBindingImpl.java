/*
 * Concrete binding for fragment_match. The public constructor walks the inflated tree once with
 * mapBindings, filling a 27-slot array from the id table below. The private constructor casts each
 * slot into the parent's fields and keeps a private reference to the root ConstraintLayout. This
 * layout has no variables or expressions, so the rebind cycle reduces to setting and clearing the
 * dirty flag.
 */
package cn.telrelix.app.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;

public class FragmentMatchBindingImpl extends FragmentMatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot from 1 to 26. Slot 0 is the root, located by its layout tag instead
        // of an id, so it needs no entry here.
        sViewsWithIds.put(R.id.cl_matching, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.fl_group, 3);
        sViewsWithIds.put(R.id.wave_view, 4);
        sViewsWithIds.put(R.id.iv_main_header, 5);
        sViewsWithIds.put(R.id.tv_match, 6);
        sViewsWithIds.put(R.id.cl_match_succeed_parent, 7);
        sViewsWithIds.put(R.id.cl_match_succeed, 8);
        sViewsWithIds.put(R.id.iv_lingdang, 9);
        sViewsWithIds.put(R.id.iv_left_header, 10);
        sViewsWithIds.put(R.id.tv_left_name, 11);
        sViewsWithIds.put(R.id.iv_right_header, 12);
        sViewsWithIds.put(R.id.tv_right_name, 13);
        sViewsWithIds.put(R.id.ctv_match_count, 14);
        sViewsWithIds.put(R.id.tv_call_audio, 15);
        sViewsWithIds.put(R.id.tv_call_video, 16);
        sViewsWithIds.put(R.id.tv_call_text, 17);
        sViewsWithIds.put(R.id.cl_match_fail_parent, 18);
        sViewsWithIds.put(R.id.cl_match_fail, 19);
        sViewsWithIds.put(R.id.iv_ling_fail, 20);
        sViewsWithIds.put(R.id.iv_fail_left_header, 21);
        sViewsWithIds.put(R.id.tv_fail_left_name, 22);
        sViewsWithIds.put(R.id.iv_fail_right_header, 23);
        sViewsWithIds.put(R.id.tv_fail_right_name, 24);
        sViewsWithIds.put(R.id.ctv_match_fail, 25);
        sViewsWithIds.put(R.id.tv_retry, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: one root slot plus the 26 ids. An added id with a higher slot
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position. The first parameter, clMatchFail, takes
        // bindings[19] because R.id.cl_match_fail maps to 19, and tvTitle takes bindings[2] from
        // R.id.tv_title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[14]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[25]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[15]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[17]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[6]
            , (com.lang.common.view.widget.roundtextview.RoundTextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (cn.telrelix.app.v2.view.WaveView) bindings[4]
            );
        // The root is not among the parent's fields, so it is kept here. Clearing its tag removes
        // the marker mapBindings used to find it, and setRootTag then records this binding on the
        // view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: with no variables, it stands for the whole layout.
                // requestRebind then schedules a pass that calls executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so this read sees
        // the whole 64-bit flag and its latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any id and value are ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the base was given a local field count of 0, so
        // no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset. With no expressions there is no view to write, so
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
