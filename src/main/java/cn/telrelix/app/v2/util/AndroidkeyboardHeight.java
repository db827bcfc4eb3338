/*
 * Resizes the activity's first content child on every global layout pass. It reads the bottom of
 * the visible window frame and compares it with the root view height. Only while isInput is set
 * and that gap exceeds a quarter of the root height is the child shortened to the visible part.
 * The static flag is shared by all instances, so a page sets it before its keyboard opens.
 */
package cn.telrelix.app.v2.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen activity's content above the soft keyboard. While isInput is set (the
 * page's own text input is open), the content is shortened to the part of the window the
 * keyboard leaves free; otherwise it keeps its full height.
 */
public class AndroidkeyboardHeight {

    /**
     * Set by the page while its text input is open.
     */
    public static boolean isInput;

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    /**
     * The new instance stays alive only through the layout listener it registers, and calling this
     * twice on one activity adds two listeners.
     */
    public static void assistActivity(Activity activity) {
        new AndroidkeyboardHeight(activity);
    }

    private AndroidkeyboardHeight(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = mChildOfContent == null ? null
                : (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        if (mChildOfContent != null) {
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    /**
     * Example: root height 2000 px and visible bottom 1200 px give a difference of 800, above 500,
     * so the child becomes 1200 px tall; with the keyboard closed the difference is 0 and the
     * height returns to MATCH_PARENT.
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Unchanged heights return early, so no further layout is requested, and requesting one
        // would run this listener again.
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        if (isInput && heightDifference > usableHeightSansKeyboard / 4) {
            // the keyboard is open
            frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            frameLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mChildOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
