/*
 * Lays out image cells in a grid. setImagesData copies up to nine items, picks the column count
 * from showStyle and the item count, and builds one ImageView per item through the adapter.
 * onMeasure then gives every cell the same size, and onLayout places cell i at column i % columns,
 * row i / columns. setAdapter and setShowStyle must be called before setImagesData, because only
 * setImagesData works out the columns and builds the cells.
 */
package cn.telrelix.app.v2.module.find.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine images in a grid. Style 0 always uses three columns; style 1 fits the columns to
 * the count (1: one, 2 or 4: two, else three). A single image may be given its own size.
 */
public class NineGridImageView<T> extends ViewGroup {
    private static final int MAX_SIZE = 9;
    /**
     * Space between cells in both directions: 4 dp in pixels, for example 12 px at density 3.
     */
    private final int gap;
    private int showStyle;
    private int singleWidth;
    private int singleHeight;
    /**
     * Starts at 1 so the division by columns in onMeasure is valid before setImagesData runs.
     */
    private int columns = 1;
    private int rows;
    private final List<T> data = new ArrayList<>();
    private NineGridImageViewAdapter<T> adapter;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    /** singleWidth / singleHeight: size in px of a lone image (0: a normal cell). */
    public void setImagesData(List<T> list, int singleWidth, int singleHeight) {
        this.singleWidth = singleWidth;
        this.singleHeight = singleHeight;
        data.clear();
        if (list != null) {
            // Only the first nine items are copied into this view's own list; a null list leaves
            // it empty.
            data.addAll(list.subList(0, Math.min(MAX_SIZE, list.size())));
        }
        int count = data.size();
        if (showStyle == 0) {
            columns = 3;
        } else {
            // With style 1, 1 image gives 1 column, 4 images give 2 columns and 5 give 3; with 0
            // images the expression falls through to 3 columns.
            columns = count == 1 ? 1 : (count == 2 || count == 4) ? 2 : 3;
        }
        // Ceiling division: 5 images in 3 columns give (5 + 2) / 3 = 2 rows.
        rows = count == 0 ? 0 : (count + columns - 1) / columns;
        removeAllViews();
        if (adapter == null) {
            // Without an adapter no cells are made; a later setAdapter adds none until
            // setImagesData runs again.
            return;
        }
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = adapter.generateImageView(getContext());
            addView(imageView);
            // The listener gets this view's own list, which a later setImagesData refills, plus
            // the count shown.
            imageView.setOnClickListener(v -> adapter.onItemImageClick(getContext(), index, data, data.size()));
            adapter.displayImage(getContext(), imageView, data.get(i), i);
        }
        requestLayout();
    }

    private boolean singleSized() {
        return data.size() == 1 && singleWidth > 0 && singleHeight > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        // Example: 330 px of inner width, a 12 px gap and 3 columns give (330 - 24) / 3 = 102 px
        // cells.
        int cellWidth = singleSized() ? singleWidth : (inner - gap * (columns - 1)) / columns;
        int cellHeight = singleSized() ? singleHeight : cellWidth;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        // Two rows of 102 px with a 12 px gap give 216 px plus vertical padding; with no rows the
        // height is zero.
        int height = rows == 0 ? 0 : rows * cellHeight + gap * (rows - 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int column = i % columns;
            int row = i / columns;
            // Every child has the same measured size, so column or row times (cell size + gap)
            // gives its offset.
            int left = getPaddingLeft() + column * (child.getMeasuredWidth() + gap);
            int top = getPaddingTop() + row * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
