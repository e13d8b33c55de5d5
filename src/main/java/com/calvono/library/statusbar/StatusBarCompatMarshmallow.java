package com.calvono.library.statusbar;

import android.app.Activity;
import android.view.View;

/**
 * 类  名：StatusBarCompatMarshmallow
 * 描  述：Android 6.0 及以上设置状态栏文字颜色 (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
 */
class StatusBarCompatMarshmallow {

    /**
     * @param darkmode true: dark text and icons; only this flag of the decor view changes.
     */
    static void setStatusBarDarkMode(Activity activity, boolean darkmode) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (darkmode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
