// Stand-in for Android-PickerView / WheelView (com.bigkoo.pickerview, com.contrarywind), which no
// registry here serves: a small replacement written for this app, with only what the app uses.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called once with the root of the custom layout given to setLayoutRes, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
