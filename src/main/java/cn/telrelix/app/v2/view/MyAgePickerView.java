/*
 * Wraps NumberPicker with the same setup from every constructor, limiting the wheel to a fixed age
 * span with a default of 22.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Scroll wheel for picking an age (18 to 60; starts at 22).
 */
public class MyAgePickerView extends NumberPicker {
    public MyAgePickerView(Context context) {
        super(context);
        init();
    }

    public MyAgePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyAgePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMinValue(18);
        setMaxValue(60);
        setValue(22);
        // The wheel stops at both ends instead of looping. Blocking descendant focus keeps the
        // inner text field from taking focus, so the value can only be scrolled.
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }
}
