/*
 * Draws the intimacy badge as a coloured circle built in code, with no image resource; the colour
 * comes from the points tier. The single shared instance holds no state, so calls for different
 * views do not affect each other.
 */
package com.lang.common.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

/**
 * The intimacy ("relation") mark next to a user. Below 10 points there is no mark; from 10 points
 * on a round badge shows the tier: 10+, 100+, 1000+ points.
 */
public class RelationUtils {
    private static final RelationUtils INSTANCE = new RelationUtils();
    private static final int MIN_POINTS = 10;

    private RelationUtils() {
    }

    public static RelationUtils getInstance() {
        return INSTANCE;
    }

    /** Shows the mark for {@code points} in {@code imageView}, or hides the view below 10 points. */
    public void showRelation(int points, ImageView imageView) {
        setRelationIcon(points, imageView);
    }

    public void setRelationIcon(int points, ImageView imageView) {
        // Clearing the drawable as well as hiding the view means no old badge is left if other
        // code makes the view visible again.
        if (points < MIN_POINTS) {
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
            return;
        }
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(colorOf(points));
        // setSize gives the drawable an intrinsic size of 16 dp, rounded by dip2px; at density 3
        // that is 48 px.
        int size = UiUtil.dip2px(imageView.getContext(), 16);
        badge.setSize(size, size);
        imageView.setImageDrawable(badge);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Tiers are checked from the highest down: 1500 gets the first colour, 250 the second, and 10
     * to 99 the third.
     */
    private static int colorOf(int points) {
        if (points >= 1000) {
            return 0xFFFFB300;
        } else if (points >= 100) {
            return 0xFFFF4F8B;
        }
        return 0xFF4A90E2;
    }
}
