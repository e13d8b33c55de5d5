/*
 * Dialog whose content comes from a layout id or a view, configured through a fluent Builder. The
 * Builder stores its choices in AlertController.AlertParams. create builds the dialog, has the
 * params install the content, texts, listeners, visibilities and window layout through the
 * dialog's AlertController, and then sets cancel behaviour and listeners. After creation, the
 * dialog's own setText, setOnClickListener, getView and setVisible reach the same views through
 * that controller.
 */
package com.calvono.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calvono.ui.R;

/**
 * 通用Dialog
 */
public class CommonDialog extends Dialog {
    /**
     * Created in the constructor with this dialog's window, but its view helper is set only when
     * Builder.create applies the params, so the view methods need a dialog made by create.
     */
    private AlertController alertController;

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        alertController = new AlertController(this, getWindow());
    }


    public CommonDialog setText(int viewId, CharSequence text) {
      alertController.setText(viewId, text);
        return this;
    }

    public CommonDialog setText(int viewId, int resId) {
        // The string resource is resolved with the dialog's context before the text is set.
        alertController.setText(viewId, getContext().getString(resId));
        return this;
    }

    public CommonDialog setOnClickListener(int viewId, View.OnClickListener viewOnClickListener) {
        alertController.setOnClickListener(viewId, viewOnClickListener);
        return this;
    }

    public <T extends View> T getView(int viewId){
        return alertController.getView(viewId);
    }

    /**
     * visibility is a View visibility constant, not a flag.
     */
    public CommonDialog  setVisible(int viewId,int visibility){
        alertController.setGone(viewId,visibility);
        return  this;
    }


    public static class Builder {
        private final AlertController.AlertParams params;
        private final Context context;

        public static Builder with(@NonNull Context context,int themeResId) {
            return new Builder(context, themeResId);
        }
        public static Builder with(@NonNull Context context) {
            // Uses R.style.dialog as the default theme.
            return new Builder(context,R.style.dialog);
        }
        private Builder(@NonNull Context context, int themeResId) {
            this.context = context;
            params = new AlertController.AlertParams(context, themeResId);

        }

        public Builder setContentView(View view) {
            params.mView = view;
            // Clearing the layout id keeps the two content sources exclusive, so the last
            // setContentView call wins.
            params.mViewLayoutResId = 0;
            return this;
        }

        public Builder setContentView(int resId) {
            params.mViewLayoutResId = resId;
            params.mView = null;
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            params.mTextArray.put(viewId, text);
            return this;
        }

        public Builder setText(int viewId, int textId) {
            // The resource is resolved now, so the text is fixed when the builder call is made.
            params.mTextArray.put(viewId, context.getString(textId));
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener viewOnClickListener) {
            params.mClickArray.put(viewId, viewOnClickListener);
            return this;
        }

        public Builder setVisibility(int viewId, int visibility) {
            params.mVisibility.put(viewId, visibility);
            return this;
        }

        /**
         * 宽度全屏显示，
         */
        public Builder fullWidth() {
            params.mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }
         /**
         * 高度全屏显示，
         */
        public Builder fullHeight() {
            params.mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        /**
         * 从底部弹出
         */
        public Builder formBottom(boolean animation) {
            // Without animation only the gravity changes, and an animation set earlier stays.
            if(animation){
                params.mAnimations = R.style.dialog_from_bottom_anim;
            }
            params.mGravity = Gravity.BOTTOM;
            return this;
        }

        /**
         * 设置位置
         */
        public Builder forGravity(int gravity) {
            params.mGravity = gravity;
            return this;
        }

        /**
         * 宽度 高度
         */
        public Builder setWidthAndHeight(int width, int height) {
            // Values are pixel sizes or LayoutParams constants such as MATCH_PARENT, copied into
            // the window attributes by apply.
            params.mWidth = width;
            params.mHeight = height;
            return this;
        }

        /**
         * 添加默认的动画效果
         */
        public Builder addDefaultAnimation(){
            // Overwrites any animation set before; the last animation call wins.
            params.mAnimations = R.style.dialog_scale_anim;
            return this;
        }

        /**
         * 添加动画
         */
        public Builder setAnimations(int styleAnimation) {
            params.mAnimations = styleAnimation;
            return this;
        }

        /**
         * 是否可取消
         */
        public Builder setCancelable(boolean cancelable) {
            params.mCancelable = cancelable;
            return this;
        }

        /**
         * 按键监听
         */
        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            params.mOnKeyListener = onKeyListener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            params.mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            params.mOnDismissListener = onDismissListener;
            return this;
        }

        /**
         * 创建dialog
         */
        public CommonDialog create() {
            // apply installs the content and the window settings before the cancel flags and
            // listeners are set.
            final CommonDialog dialog = new CommonDialog(params.mContext, params.mThemeResId);
            //应用属性
            params.apply(dialog.alertController);
            dialog.setCancelable(params.mCancelable);
            // One flag drives both cancelling with the back key and cancelling on a touch outside
            // the dialog.
            dialog.setCanceledOnTouchOutside(params.mCancelable);
            dialog.setOnCancelListener(params.mOnCancelListener);
            dialog.setOnDismissListener(params.mOnDismissListener);
            // Only an explicit key listener is set. The cancel and dismiss listeners are set even
            // when null, which leaves the dialog without one.
            if (params.mOnKeyListener != null) {
                dialog.setOnKeyListener(params.mOnKeyListener);
            }
            return dialog;
        }

        /**
         * 显示
         */
        public CommonDialog show() {
            // The same as create followed by show, returning the shown dialog.
            final CommonDialog dialog = create();
            dialog.show();
            return dialog;
        }


    }


}
