package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The emoji panel under a message input. The room's message input keeps it hidden and no screen
 * fills it, so it is a plain container here.
 */
public class EmoticonPickerView extends LinearLayout {

    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
