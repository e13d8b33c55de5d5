/*
 * Builds a horizontal row holding one edit text whose hint and input type come from the layout
 * attributes. When no input type is given, it uses plain text.
 */
package com.calvono.ui.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.calvono.ui.R;

/**
 * An input row: an edit text with the hint and input type given in XML (android:hint, android:inputType).
 */
public class InputItemLayout extends LinearLayout {
    public InputItemLayout(Context context) {
        this(context, null);
    }

    public InputItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        EditText editText = new EditText(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputItemLayout);
        editText.setHint(a.getText(R.styleable.InputItemLayout_android_hint));
        editText.setInputType(a.getInt(R.styleable.InputItemLayout_android_inputType, InputType.TYPE_CLASS_TEXT));
        a.recycle();
        // Zero width with weight 1 makes the edit text take whatever width the later children
        // leave, such as a subclass's button.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
