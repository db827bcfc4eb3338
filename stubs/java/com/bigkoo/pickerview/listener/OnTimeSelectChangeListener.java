/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves: called whenever a
 * wheel of the time picker moves, with the date now shown. */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
