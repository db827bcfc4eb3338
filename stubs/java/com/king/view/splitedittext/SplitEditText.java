/* Stand-in for SplitEditText (com.king.view.splitedittext), which no registry serves: an EditText
 * for a fixed-length code (android:maxLength, default 6) drawn as one box per character. Each
 * change is reported to the OnTextInputListener, and the full text once all boxes are filled. */
package com.king.view.splitedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

public class SplitEditText extends EditText {
    private static final int DEFAULT_COUNT = 6;

    public interface OnTextInputListener {
        void onTextInputChanged(String text, int length);

        void onTextInputCompleted(String text);
    }

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;
    private int textColor;
    private OnTextInputListener onTextInputListener;

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        if (maxLength() <= 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(DEFAULT_COUNT)});
        }
        textColor = getCurrentTextColor();
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setCursorVisible(false);
        setBackground(null);
        setLongClickable(false);
    }

    private int maxLength() {
        InputFilter[] filters = getFilters();
        if (filters != null) {
            for (InputFilter filter : filters) {
                if (filter instanceof InputFilter.LengthFilter) {
                    return ((InputFilter.LengthFilter) filter).getMax();
                }
            }
        }
        return 0;
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        this.onTextInputListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onTextInputListener == null) {
            return;
        }
        String value = text.toString();
        onTextInputListener.onTextInputChanged(value, value.length());
        if (value.length() == maxLength()) {
            onTextInputListener.onTextInputCompleted(value);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = Math.max(1, maxLength());
        // Spacing, corner radius and box colours are fixed here, while the library's SplitEditText
        // reads them from its own XML attributes.
        float spacing = 8 * density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min((width - spacing * (count - 1)) / count, height);
        float totalWidth = size * count + spacing * (count - 1);
        float left = getPaddingLeft() + (width - totalWidth) / 2;
        float top = getPaddingTop() + (height - size) / 2;
        String text = getText() == null ? "" : getText().toString();
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(textColor);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < count; i++) {
            float x = left + i * (size + spacing);
            box.set(x, top, x + size, top + size);
            // The box awaiting the next character is marked.
            boxPaint.setColor(i == text.length() && isFocused() ? 0xFFF55971 : 0xFFCCCCCC);
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint);
            if (i < text.length()) {
                float baseline = box.centerY() - (fm.ascent + fm.descent) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), baseline, textPaint);
            }
        }
    }
}
