package com.calvono.library.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 类  名：SystemBarTintManager
 * 描  述：状态栏着色: a view of status-bar height laid over the top of the window's decor view.
 */
public class SystemBarTintManager {
    private final Activity mActivity;
    private View mStatusBarTintView;

    public SystemBarTintManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * The tint view is added on the first enable and then only shown or hidden.
     */
    public void setStatusBarTintEnabled(boolean enabled) {
        if (enabled && mStatusBarTintView == null) {
            ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    StatusBarUtils.INSTANCE.getStatusBarHeight(mActivity.getResources()));
            params.gravity = Gravity.TOP;
            mStatusBarTintView = new View(mActivity);
            mStatusBarTintView.setBackgroundColor(Color.parseColor("#99000000"));
            decorView.addView(mStatusBarTintView, params);
        }
        if (mStatusBarTintView != null) {
            mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }
}
