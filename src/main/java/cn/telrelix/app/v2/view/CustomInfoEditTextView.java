/*
 * Builds a fixed three-part row in code: a title on the left, a single-line value that takes the
 * remaining width and ends in an ellipsis, and an arrow glyph. The XML attributes android:text and
 * android:hint are read once in the constructor into the title and the value's hint. After that
 * the value is set through setEditText or on the view returned by getTv_content.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;

/**
 * Settings row: a title on the left (android:text) and a value on the right (android:hint while
 * empty), followed by an arrow. The whole row is the click target.
 */
public class CustomInfoEditTextView extends LinearLayout {
    private TextView mTitleText;
    private TextView mContentText;

    public CustomInfoEditTextView(Context context) {
        this(context, null);
    }

    public CustomInfoEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomInfoEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(15);
        // Default padding is applied only when the layout gave no horizontal padding, so padding
        // set in XML is kept.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(padding, dp(12), padding, dp(12));
        }

        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.parseColor("#333333"));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mContentText = new TextView(context);
        mContentText.setTextColor(Color.parseColor("#999999"));
        mContentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mContentText.setSingleLine(true);
        mContentText.setEllipsize(TextUtils.TruncateAt.END);
        // Zero width with weight 1 lets the value fill whatever the title and arrow leave, which
        // pushes the arrow to the right edge.
        LayoutParams contentParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        contentParams.leftMargin = padding;
        addView(mContentText, contentParams);

        TextView arrow = new TextView(context);
        arrow.setText("\u203A");
        arrow.setTextColor(Color.parseColor("#999999"));
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = dp(6);
        addView(arrow, arrowParams);

        // Rows created in code have no attributes, so their title and hint stay empty; recycle
        // returns the typed array once its values are read.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomInfoEditTextView);
            mTitleText.setText(a.getText(R.styleable.CustomInfoEditTextView_android_text));
            mContentText.setHint(a.getText(R.styleable.CustomInfoEditTextView_android_hint));
            a.recycle();
        }
    }

    /** Shows the value on the right of the row. */
    public void setEditText(String text) {
        // An empty or null text brings the hint back into view.
        mContentText.setText(text);
    }

    public TextView getTv_content() {
        return mContentText;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
