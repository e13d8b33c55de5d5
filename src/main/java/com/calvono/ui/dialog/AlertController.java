/*
 * Holds a dialog, its window and a view helper, and forwards text, click and visibility calls for
 * views in the dialog's content to that helper. AlertParams collects the options a builder sets.
 * Its apply method creates the helper and installs the content view, then replays the queued
 * texts, listeners and visibilities. It finishes by placing, animating and sizing the window.
 * setViewHelper must run before any forwarding call.
 */
package com.calvono.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class AlertController {
    // dialog
    private CommonDialog dialog;
    // dialog Window
    private Window window;
    /**
     * Set by AlertParams.apply and null until then.
     */
    private DialogViewHelper mViewHelper;


    public AlertController(CommonDialog dialog, Window window) {
        this.dialog = dialog;
        this.window = window;
    }

    public void setViewHelper(DialogViewHelper viewHelper) {
        mViewHelper = viewHelper;
    }

    public void setText(int viewId, CharSequence text) {
        mViewHelper.setText(viewId,text);
    }

    /**
     * Returns null when the content has no view with this id.
     */
    public <T extends View> T getView(int viewId){
       return mViewHelper.getView(viewId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener){
        mViewHelper.setOnClickListener(viewId,listener);
    }

    /**
     * visibility is a View visibility constant such as View.GONE and is passed on unchanged.
     */
    public void setGone(int viewId, int visibility) {
        mViewHelper.setGone(viewId, visibility);
    }

    public CommonDialog getDialog() {
        return dialog;
    }

    public Window getWindow() {
        return window;
    }

    /**
     * Option bag filled by CommonDialog.Builder. The defaults are a wrap-content size in both
     * directions, centered, not cancelable and with no animation.
     */
    public static class AlertParams {
        public Context mContext;
        public int mThemeResId;
        public View mView;
        public DialogInterface.OnKeyListener mOnKeyListener;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public DialogInterface.OnCancelListener mOnCancelListener;
        /**
         * Keyed by view id; putting the same id twice keeps the last value.
         */
        public SparseArray<CharSequence> mTextArray = new SparseArray<>(); // text  taget viewId
        public SparseArray<View.OnClickListener> mClickArray = new SparseArray<>(); // click 点击
        public SparseArray<Integer> mVisibility = new SparseArray<>(); //可见
        public int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int mViewLayoutResId; //布局id
        public boolean mCancelable = false;
        public int mAnimations = 0; // 默认有无动画
        public int mGravity = Gravity.CENTER; // 位置 默认
        public int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;


        public AlertParams(Context context, int themeResId) {
            this.mContext = context;
            this.mThemeResId = themeResId;
        }

        public void apply(AlertController mAlert) {

            DialogViewHelper viewHelper = null;

            // If both a layout id and a view are set, the view wins, because it is checked second
            // and replaces the helper.
            if( mViewLayoutResId != 0 ){
                viewHelper = new DialogViewHelper(mContext,mViewLayoutResId);
            }
            if( mView != null){
              viewHelper = new DialogViewHelper();
              viewHelper.setContentView(mView);
            }
            if(viewHelper == null){
                // Thrown when neither a layout id nor a view was given.
                throw new IllegalArgumentException("请设置布局setContentView()");
            }
            //给Dialog 设置布局
            mAlert.getDialog().setContentView(viewHelper.getContentView());
            //设置帮助类 给AlertController
            mAlert.setViewHelper(viewHelper);
            //设置Text
            int textSize = mTextArray.size();
            // Texts are applied first, then listeners, then visibilities; each is skipped without
            // error for ids the content does not contain.
            for (int i = 0; i < textSize; i++) {
                mAlert.setText(mTextArray.keyAt(i),mTextArray.valueAt(i));
            }
            //设置Click
            int clickSize = mClickArray.size();
            for (int i = 0; i < clickSize; i++) {
                mAlert.setOnClickListener(mClickArray.keyAt(i),mClickArray.valueAt(i));
            }

            int visibilitySize = mVisibility.size();
            for (int i = 0; i < visibilitySize ; i++) {
                mAlert.setGone( mVisibility.keyAt(i),  mVisibility.valueAt(i) );
            }


            //配置自定义的效果  显示在底部  全屏  动画
            Window window = mAlert.getWindow();
            // 设置位置
            window.setGravity(mGravity);
            // 动画
            if( mAnimations != 0 ){
              // A value of 0 leaves the theme's window animation in place.
              window.setWindowAnimations(mAnimations);
             }
            // 设置宽度
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            // The attributes must be written back with setAttributes before the new width and
            // height take effect.
            window.setAttributes(params);

        }

    }

}
