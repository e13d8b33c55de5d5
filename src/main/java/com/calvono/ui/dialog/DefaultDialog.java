/*
 * Ready-made confirm and cancel dialog built on CommonDialog with default_dialog_layout, created
 * cancelable. Builder.with builds the CommonDialog and wraps it. init then wires both cancel views
 * to dismiss the dialog and colours the confirm text. The setters change the title, content,
 * button texts, colours and listeners on the already created dialog and return this for chaining,
 * and show displays it.
 */
package com.calvono.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calvono.ui.R;

public class DefaultDialog {
    private String TAG = DefaultDialog.class.getSimpleName();
    private Context context;
    private CommonDialog commonDialog;
    /**
     * Default cancel action; setCancelOnClickListener replaces it on the first cancel view.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            commonDialog.dismiss();
        }
    };

    private DefaultDialog(Builder builder) {
        this.commonDialog = builder.commonDialog;
        this.context = builder.context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        commonDialog.setOnClickListener(R.id.tv_hint_cancel,  onClickListener);
        // The second cancel view, shown for a wide cancel text, acts as the first one does.
        commonDialog.setOnClickListener(R.id.tv_hint_cancel2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegating through performClick means that a listener set later by
                // setCancelOnClickListener also runs for this view.
                commonDialog.getView(R.id.tv_hint_cancel).performClick();
            }
        });
        setConfirmTextColor(ContextCompat.getColor(context,R.color.mainColor_qing));
    }

    public static final class Builder{
        private Context context;
        private CommonDialog commonDialog;

        /**
         * Private, so instances come only from with, which returns the DefaultDialog rather than
         * the builder.
         */
        private Builder(@NonNull Context context) {
            this.context = context;
            commonDialog = CommonDialog.Builder.with(context)
                    .setContentView(R.layout.default_dialog_layout)
                    .setCancelable(true)//设置点击壳子可以关闭
                    .create();
        }

        public static DefaultDialog with(Context context) {
            return new DefaultDialog(new Builder(context));
        }

    }

    /**
     * 设置标题
     */
    public DefaultDialog setTitle(CharSequence title){
        commonDialog.setText(R.id.tv_hint_title,title);
        return  this;
    }

    /**
     * 标题字体
     */
    public DefaultDialog setTitleTextSize(int size){
        // The size is in scaled pixels, as TextView.setTextSize(float) takes it.
        TextView textView= commonDialog.getView(R.id.tv_hint_title);
        textView.setTextSize(size);
        return this;
    }

    /**
     * 设置内容
     */
    public DefaultDialog setContent(CharSequence content){
            commonDialog.setText(R.id.tv_hint_text,  content);
        return  this;
    }

    /**
     * Content字体
     */
    public DefaultDialog setContentTextSize(int size){
        TextView textView= commonDialog.getView(R.id.tv_hint_text);
        textView.setTextSize(size);
        return this;
    }

    /**
     * 设置取消按钮
     */
    public DefaultDialog setCancelText(CharSequence cancelText) {
        TextView view = commonDialog.getView(R.id.tv_hint_cancel);
        view.setText(cancelText);
        // Passes the default cancel colour, which replaces any colour set earlier with
        // setCancelTextColor. To recolour the first view, call setCancelTextColor after this; it
        // does not touch the second view.
        setCancelPosition(view,cancelText,ContextCompat.getColor( context,R.color.color_333333));
        return this;
    }

    /**
     * 取消颜色
     */
    public DefaultDialog  setCancelTextColor(int color){
        TextView view = commonDialog.getView(R.id.tv_hint_cancel);
        view.setTextColor(color);
        return  this;
    }

    /**
     * 确认颜色
     */
    public DefaultDialog  setConfirmTextColor(int color){
        TextView view = commonDialog.getView(R.id.tv_hint_confirm);
        view.setTextColor(color);
        return  this;
    }


    /**
     * 可以取消
     */
    public DefaultDialog setCancelable(boolean flag){
          // Only the Dialog cancelable flag changes; the touch-outside setting made in create is
          // left as it was.
          commonDialog.setCancelable( flag);
        return  this;
    }

    /**
     * 设置按键监听
     */
    public  DefaultDialog setOnKeyListener(DialogInterface.OnKeyListener onKeyListener){
        commonDialog.setOnKeyListener(onKeyListener);
        return this;
    }

    /**
     * 设置取消监听
     */
    public DefaultDialog setCancelOnClickListener( final View.OnClickListener listener){
      commonDialog.setOnClickListener(R.id.tv_hint_cancel, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // The caller's listener runs first and the dialog is dismissed after it; the default
              // dismiss-only action is replaced.
              listener.onClick(v);
              commonDialog.dismiss();
          }
      });
        return this;
    }

    /**
     * 显示
     */
    public void show(){
        commonDialog.show();
    }

    /**
     * 取消文字过宽时改用第二个取消按钮显示
     */
    private void setCancelPosition(TextView view,CharSequence text, int color) {
        // UNSPECIFIED with size 0 lets the view report the width its text needs, not limited by
        // the dialog.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        int measuredWidth = view.getMeasuredWidth();
        Log.i(TAG, "measuredWidth = "+measuredWidth);
        // The width is compared in pixels against 270. A measured 300 hides the first cancel view
        // and shows the second one with the text, while 200 shows the first view and hides the
        // second.
        if (measuredWidth > 270) {
            view.setVisibility(View.GONE);
            commonDialog.setVisible(R.id.tv_hint_cancel2, View.VISIBLE);
            commonDialog.setText(R.id.tv_hint_cancel2, text);
            TextView cancel2 = commonDialog.getView(R.id.tv_hint_cancel2);
            // Skipped if the layout has no second cancel view.
            if (cancel2 != null) {
                cancel2.setTextColor(color);
            }
        }else {
            view.setVisibility(View.VISIBLE);
            commonDialog.setVisible(R.id.tv_hint_cancel2, View.GONE);
            view.setTextColor(color);
        }
    }


    /**
     * 设置确认按钮
     */
    public DefaultDialog setConfirmText(CharSequence confirmText) {

        // Unlike setCancelText, this does no width check.
        commonDialog.setText(R.id.tv_hint_confirm,confirmText);
        return this;
    }
    public void  dismiss(){
         commonDialog.dismiss();
    }


    /**
     * 设置确认监听
     */
    public DefaultDialog  setConfirmOnClickListener( final View.OnClickListener listener){
        // Replaces any earlier confirm listener; the caller's code runs and then the dialog is
        // dismissed.
        commonDialog.setOnClickListener(R.id.tv_hint_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
               commonDialog.dismiss();
            }
        });
        return this;
    }


}
