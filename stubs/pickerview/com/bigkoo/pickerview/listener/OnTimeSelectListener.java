// Stand-in for Android-PickerView / WheelView (com.bigkoo.pickerview, com.contrarywind), which no
// registry here serves: a small replacement written for this app, with only what the app uses.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the picked date when TimePickerView.returnData() is called. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
