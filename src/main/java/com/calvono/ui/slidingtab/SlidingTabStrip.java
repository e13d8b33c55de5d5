/*
 * Styles and decorates a row of tab views from two inputs: the selected position and the scroll
 * offset toward the next tab. Both pager callbacks store these, restyle every title through
 * updateTabs and redraw. onDraw then paints the dividers and an indicator that slides toward the
 * next tab and, with a colorizer, shifts colour between the two. A selected tab's colour comes
 * from the colorizer when one is set, otherwise from the cycled selected colours.
 */
package com.calvono.ui.slidingtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.calvono.ui.R;

/**
 * The row of tab views of a BaseTabLayout. It colours and sizes the titles of the selected tab and draws the bottom
 * indicator under it (and dividers between tabs, if colours are set), following the pager's scroll.
 */
public class SlidingTabStrip extends LinearLayout {
    /**
     * True: titles switch colour at once instead of blending while the pager scrolls.
     */
    public boolean isIgnoreTextColorGradient;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int dividerWidth;
    private int defaultTextSize;
    private int defaultTextColor;
    private int selectedTextSize;
    /**
     * Black until setSelectedTextStyle replaces it.
     */
    private int[] selectedColors = {0xFF000000};
    private int[] dividerColors;
    private int bottomIndicatorColor;
    private TabColorizer colorizer;
    private TabIndicatorColorChangedListener colorChangedListener;
    /**
     * The colour last reported to the listener. It starts at 0, so a first indicator colour of 0
     * is never reported.
     */
    private int lastIndicatorColor;
    private int selectedPosition;
    private float selectionOffset;

    /**
     * The attributes are the tab layout's own: they are not applied to the strip.
     */
    public SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context);
        // LinearLayout skips onDraw by default; without this call neither dividers nor indicator
        // would be painted.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // 2dp rounded, while dividers are at least 1 px wide.
        indicatorHeight = (int) (2 * density + 0.5f);
        dividerWidth = Math.max(1, (int) density);
    }

    public void setDefaultTextStyle(int textSizePx, int color) {
        defaultTextSize = textSizePx;
        defaultTextColor = color;
        updateTabs();
    }

    /**
     * Passing no colours leaves an empty array, and selected titles then fall back to the default
     * colour.
     */
    public void setSelectedTextStyle(int textSizePx, int... colors) {
        selectedTextSize = textSizePx;
        selectedColors = colors;
        updateTabs();
    }

    public void setBottomIndicatorColor(int color) {
        bottomIndicatorColor = color;
        invalidate();
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        this.colorizer = colorizer;
        updateTabs();
        invalidate();
    }

    public void setColorChangedListener(TabIndicatorColorChangedListener listener) {
        colorChangedListener = listener;
    }

    public void setDividerColors(int... colors) {
        dividerColors = colors;
        invalidate();
    }

    /**
     * The pager scrolled: position is the page at the left, offset (0..1) how far the next page has come in.
     */
    public void onViewPagerPageChanged(int position, float offset) {
        selectedPosition = position;
        selectionOffset = offset;
        updateTabs();
        invalidate();
    }

    public void onViewPagerSelected(int position) {
        selectedPosition = position;
        selectionOffset = 0;
        updateTabs();
        invalidate();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Styles each tab as it is added, so tabs built after the last pager callback still match
        // the selection.
        updateTabs();
    }

    private int selectedColor(int position) {
        if (colorizer != null) {
            return colorizer.getIndicatorColor(position);
        }
        // Colours cycle by position: with three colours, tab 4 uses the second.
        return selectedColors == null || selectedColors.length == 0 ? defaultTextColor
                : selectedColors[position % selectedColors.length];
    }

    private void updateTabs() {
        // Blending happens only while a scroll is partway, with the offset above 0.
        boolean blend = !isIgnoreTextColorGradient && selectionOffset > 0;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            // A tab is its own title when it is a TextView; otherwise the title is looked up by
            // tab_text_id. Tabs without one get only their selected state.
            TextView text = tab instanceof TextView ? (TextView) tab : (TextView) tab.findViewById(R.id.tab_text_id);
            tab.setSelected(i == selectedPosition);
            if (text == null) {
                continue;
            }
            int color = defaultTextColor;
            if (i == selectedPosition) {
                // The selected title fades toward the default colour as the next tab comes in. At
                // offset 0.25 it is three quarters its selected colour, and the next title is one
                // quarter.
                color = blend ? ColorUtils.blendARGB(selectedColor(i), defaultTextColor, selectionOffset) : selectedColor(i);
            } else if (i == selectedPosition + 1 && blend) {
                color = ColorUtils.blendARGB(defaultTextColor, selectedColor(i), selectionOffset);
            }
            text.setTextColor(color);
            // A size of 0 or less leaves the title's text size unchanged.
            int size = i == selectedPosition && selectedTextSize > 0 ? selectedTextSize : defaultTextSize;
            if (size > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getChildCount();
        // Nothing is drawn before tabs exist or while the position lies past the last tab.
        if (count == 0 || selectedPosition >= count) {
            return;
        }
        int height = getHeight();
        if (dividerColors != null && dividerColors.length > 0) {
            for (int i = 0; i < count - 1; i++) {
                paint.setColor(dividerColors[i % dividerColors.length]);
                int x = getChildAt(i).getRight();
                // Each divider sits on a tab's right edge and covers the middle half of the
                // height; the last tab has none.
                canvas.drawRect(x, height / 4f, x + dividerWidth, height * 3 / 4f, paint);
            }
        }
        View tab = getChildAt(selectedPosition);
        // The indicator spans the tab's content, with padding excluded.
        float left = tab.getLeft() + tab.getPaddingLeft();
        float right = tab.getRight() - tab.getPaddingRight();
        int color = colorizer != null ? colorizer.getIndicatorColor(selectedPosition) : bottomIndicatorColor;
        if (selectionOffset > 0 && selectedPosition < count - 1) {
            View next = getChildAt(selectedPosition + 1);
            // Edges move linearly toward the next tab: with left at 0, the next tab's left at 200
            // and offset 0.5, left becomes 100.
            left += (next.getLeft() + next.getPaddingLeft() - left) * selectionOffset;
            right += (next.getRight() - next.getPaddingRight() - right) * selectionOffset;
            if (colorizer != null) {
                // Without a colorizer, the indicator keeps bottomIndicatorColor throughout the
                // scroll.
                color = ColorUtils.blendARGB(color, colorizer.getIndicatorColor(selectedPosition + 1), selectionOffset);
            }
        }
        // The listener hears only changes, though during a colorizer blend that can be every
        // frame.
        if (color != lastIndicatorColor) {
            lastIndicatorColor = color;
            if (colorChangedListener != null) {
                colorChangedListener.onColorChanged(color);
            }
        }
        paint.setColor(color);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
    }
}
