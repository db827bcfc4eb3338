/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves: called with the
 * inflated custom picker layout, to wire its own views. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
