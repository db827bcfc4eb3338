/*
 * Keeps one checked flag and exposes it through Checkable. Each real change asks the view to
 * rebuild its drawable state, and onCreateDrawableState then adds state_checked while the flag is
 * set.
 */
package cn.telrelix.app.v2.anchor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A LinearLayout that can be checked; the checked state is its drawable state (state_checked),
 * so a selector background and the children (duplicateParentState) follow it.
 */
public class CheckableLayout extends LinearLayout implements Checkable {
    /**
     * This single entry is merged into the drawable state while the view is checked, which is why
     * onCreateDrawableState reserves exactly one extra slot.
     */
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean checked;

    public CheckableLayout(Context context) {
        super(context);
    }

    public CheckableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        // A call with the current value returns early, so calling setChecked(true) again does not
        // rebuild the drawable state.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asking super for extraSpace + 1 leaves one free slot, and mergeDrawableStates writes
        // state_checked into that slot instead of growing the array.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
