/*
 * Draws a copy of the current group's header over the list after the normal children are drawn,
 * using a group view from the list's own adapter. Each frame it finds the group of the first
 * visible row and rebuilds the header only when that group changes. It then measures and lays the
 * header out to the list's inner width, and shifts it up as the next group's row reaches it.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView whose current group header stays pinned at the top while that group's
 * children scroll under it; the next group's header pushes it up.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView {
    private View mHeaderView;
    private int mHeaderGroup = -1;
    private int mHeaderOffset;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ExpandableListAdapter adapter = getExpandableListAdapter();
        int first = getFirstVisiblePosition();
        // Nothing is pinned without an adapter or rows, or while list header views are still at
        // the top.
        if (adapter == null || getChildCount() == 0 || first < getHeaderViewsCount()) {
            return;
        }
        long packed = getExpandableListPosition(first);
        int group = getPackedPositionGroup(packed);
        // A collapsed group has no children scrolling under it, so no header is drawn.
        if (group < 0 || !isGroupExpanded(group)) {
            return;
        }
        if (mHeaderView == null || group != mHeaderGroup) {
            // The previous header view is handed back as the convertView for reuse, except on the
            // first build.
            mHeaderView = adapter.getGroupView(group, true, mHeaderGroup == -1 ? null : mHeaderView, this);
            mHeaderGroup = group;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        mHeaderView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int headerHeight = mHeaderView.getMeasuredHeight();
        mHeaderView.layout(0, 0, width, headerHeight);
        // the next group's header pushes the pinned one up
        mHeaderOffset = 0;
        int nextGroupFlat = getFlatListPosition(getPackedPositionForGroup(group + 1));
        int nextIndex = nextGroupFlat - first;
        if (group + 1 < adapter.getGroupCount() && nextIndex >= 0 && nextIndex < getChildCount()) {
            int top = getChildAt(nextIndex).getTop();
            if (top < headerHeight) {
                // Example: a 48 px header with the next group's row at top 20 is drawn at -28, so
                // its lower edge meets that row.
                mHeaderOffset = top - headerHeight;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), mHeaderOffset);
        mHeaderView.draw(canvas);
        canvas.restore();
    }
}
