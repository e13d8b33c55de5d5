/*
 * Measures and positions children in wrapped rows. onMeasure and onLayout share one row-filling
 * pass, place, which measures children when called from onMeasure and reuses their last measured
 * sizes when called from onLayout. Each place call also leaves the widest row in usedWidth, which
 * onMeasure reads straight after to size the container. The layout-params overrides give every
 * child margins, and place relies on that.
 */
package com.calvono.ui.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows, starting a new row where the next child would not fit. Children's
 * margins count (MarginLayoutParams, e.g. LinearLayout.LayoutParams).
 */
public class FlowLayout extends ViewGroup {
    /**
     * Widest row width from the last place call, margins included and padding excluded.
     */
    private int usedWidth;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child fits on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = place(maxWidth, widthMeasureSpec, heightMeasureSpec, false);
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            // EXACTLY takes the given width, and AT_MOST caps the widest row at it.
            width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                    : Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The zero specs go unused because the layout pass never measures; it uses the sizes from
        // the last onMeasure.
        place(r - l - getPaddingLeft() - getPaddingRight(), 0, 0, true);
    }

    /**
     * Measures (layout false) or places the children in rows no wider than maxWidth; returns the rows' height.
     */
    private int place(int maxWidth, int widthSpec, int heightSpec, boolean layout) {
        int x = 0, y = 0, rowHeight = 0;
        usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (!layout) {
                measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row wraps only if it already holds a child, so a child wider than maxWidth sits
            // alone on its row. Example: with maxWidth 300 and children 120 wide with margins, x
            // goes 0, then 120, then 240; since 240 + 120 > 300, the third child starts row two at
            // y equal to the first row's height.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                // Margins shift the child inside its slot, and the measured size fills the rest.
                int left = getPaddingLeft() + x + lp.leftMargin;
                int top = getPaddingTop() + y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += w;
            usedWidth = Math.max(usedWidth, x);
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // This guarantees the MarginLayoutParams cast in place.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margins are copied only from margin params; other params keep just their width and
        // height.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
