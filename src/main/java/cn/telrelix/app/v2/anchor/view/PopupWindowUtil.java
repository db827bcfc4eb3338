/*
 * Measures the popup at its natural size, then moves the touch point left or up only as far as
 * needed to keep the popup on screen. The caller shows the popup at the returned point.
 */
package cn.telrelix.app.v2.anchor.view;

import android.view.View;

/**
 * Where to show a popup menu next to a touched row.
 */
public class PopupWindowUtil {

    /**
     * Position [x, y] (from the screen's top-left, for Gravity.START | Gravity.TOP) of a popup
     * at the touch point (touchX, touchY, screen coordinates) of the anchor row: below the touch
     * point when the popup fits under it, otherwise above; kept inside the screen width.
     */
    public static int[] calculatePopupPosition(View anchorView, View popupView, int touchX, int touchY) {
        // UNSPECIFIED specs let the popup report its natural size before it is attached, so the
        // measured width and height below are filled in.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        int x = touchX;
        int y = touchY;
        // Example: with a screen 1080 wide, a popup 300 wide and a touch at x 900, 1200 > 1080, so
        // x becomes 780. A popup wider than the screen gets x = 0.
        if (x + popupWidth > screenWidth) {
            x = Math.max(0, screenWidth - popupWidth);
        }
        // Example of the flip above the touch point: with the touch at y 1800, a popup 400 high
        // and a screen 2000 high, y becomes 1400. The result is never below 0.
        if (y + popupHeight > screenHeight) {
            y = Math.max(0, y - popupHeight);
        }
        return new int[]{x, y};
    }
}
