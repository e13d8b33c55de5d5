package com.calvono.ui.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calvono.ui.R;

/**
 * An input row with a button at its end (app:buttonText), e.g. to send a code to the address typed in.
 */
public class InputButtonItemLayout extends InputItemLayout {
    public InputButtonItemLayout(Context context) {
        this(context, null);
    }

    public InputButtonItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView button = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputButtonItemLayout);
        button.setText(a.getText(R.styleable.InputButtonItemLayout_buttonText));
        a.recycle();
        button.setTextColor(getResources().getColor(R.color.mainColor_qing));
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
