/*
 * Measures and places children in left-to-right rows, using the same wrapping rule in onMeasure
 * and onLayout so both passes agree on the rows. A click listener attached to every added child
 * keeps at most one child selected and reports that child's current index.
 */
package cn.telrelix.app.v2.anchor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, wrapping to a new row when the width is used up. Tapping a child
 * selects it (the one it selected before is deselected; tapping the selected child deselects it)
 * and reports the child's index.
 */
public class AutoFlowLayout extends ViewGroup {
    /**
     * 8 dp in pixels, for example 16 px at density 2, used both between items in a row and between
     * rows.
     */
    private final int spacing;
    private OnItemClickListener onItemClickListener;
    private View selectedView;

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Set on every added child, replacing any click listener the child already had.
        child.setOnClickListener(v -> {
            if (v.isSelected()) {
                v.setSelected(false);
                selectedView = null;
            } else {
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                v.setSelected(true);
                selectedView = v;
            }
            if (onItemClickListener != null) {
                // The index is looked up at tap time, so it reflects removals and inserts since
                // the child was added.
                onItemClickListener.onItemClick(indexOfChild(v), v);
            }
        });
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A child starts a new row when it would pass the width, but never when it is first in
            // its row, so a child wider than the space still gets a row of its own. Example: with
            // maxWidth 300, spacing 16 and widths 100, 100, 100, x is 116 then 232, and 232 + 100
            // > 300 wraps the third.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            // Spacing is added after each child but counts against the width only through the next
            // child's start. So widths 140 and 140 with spacing 16 fit in 300, since 156 + 140 =
            // 296.
            x += w + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row adds its height with no trailing spacing; an empty layout measures as just
        // its vertical padding.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // The width always takes the spec size, even under wrap_content; resolveSize clamps the
        // height to what the spec allows.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the laid-out width, normally the measured width, so rows break where onMeasure
        // broke them.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index, View v);
    }
}
