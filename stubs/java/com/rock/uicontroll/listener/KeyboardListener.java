/* Stand-in for com.rock.uicontroll, a system-UI helper no registry serves: told when the soft
 * keyboard starts to move, its new height (0 = hidden), and when it has settled. */
package com.rock.uicontroll.listener;

public interface KeyboardListener {
    void onKeyboardAnimStart();

    void onKeyboardHeightChanged(int height);

    void onKeyboardAnimEnd();
}
