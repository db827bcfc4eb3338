/* Stand-in for com.rock.uicontroll, a system-UI helper no registry serves: shows and hides the
 * soft keyboard for a view, and watches the keyboard height of that view's window (the part of
 * the window the visible frame no longer covers), reporting changes to the KeyboardListener. */
package com.rock.uicontroll;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.rock.uicontroll.listener.KeyboardListener;

import java.lang.ref.WeakReference;

public class SystemUiControll {
    private static final SystemUiControll INSTANCE = new SystemUiControll();

    private KeyboardListener keyboardListener;
    private WeakReference<View> watchedRoot = new WeakReference<>(null);
    private int keyboardHeight;
    private final Rect visibleFrame = new Rect();

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View root = watchedRoot.get();
            if (root == null) {
                return;
            }
            root.getWindowVisibleDisplayFrame(visibleFrame);
            int height = Math.max(0, root.getHeight() - visibleFrame.bottom);
            if (height != keyboardHeight) {
                keyboardHeight = height;
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardAnimStart();
                    keyboardListener.onKeyboardHeightChanged(height);
                    keyboardListener.onKeyboardAnimEnd();
                }
            }
        }
    };

    public static SystemUiControll getInstance() {
        return INSTANCE;
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public void showInput(View view) {
        watch(view);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideInput(View view) {
        watch(view);
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Follows the keyboard of the given view's window (moving over when another window is used). */
    private void watch(View view) {
        View root = view.getRootView();
        View old = watchedRoot.get();
        if (root == old) {
            return;
        }
        if (old != null) {
            old.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        watchedRoot = new WeakReference<>(root);
        keyboardHeight = 0;
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
