package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar used in greeting headers; loads like HeadImageView.
 */
public class CircleHeadImageView extends HeadImageView {

    public CircleHeadImageView(Context context) {
        super(context);
    }

    public CircleHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleHeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
