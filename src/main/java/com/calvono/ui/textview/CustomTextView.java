/*
 * Builds a centred horizontal pair of text views filled from layout attributes, with fixed colours
 * and a small gap before the right text. Only the left text is kept in a field, so setLeftText is
 * the one way to change text afterwards.
 */
package com.calvono.ui.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvono.ui.R;

/**
 * Two texts side by side: a left one set in code or XML (app:leftText, e.g. a count) and a right one (app:rightText,
 * e.g. its label).
 */
public class CustomTextView extends LinearLayout {
    private final TextView leftText;

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        leftText = new TextView(context);
        TextView rightText = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        leftText.setText(a.getText(R.styleable.CustomTextView_leftText));
        rightText.setText(a.getText(R.styleable.CustomTextView_rightText));
        a.recycle();
        leftText.setTextColor(getResources().getColor(R.color.color_333333));
        rightText.setTextColor(getResources().getColor(R.color.text_default_color));
        // A 4dp gap, truncated to whole pixels.
        rightText.setPadding((int) (4 * getResources().getDisplayMetrics().density), 0, 0, 0);
        // The left text is added first, so it appears before the right text.
        addView(leftText);
        addView(rightText);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }
}
