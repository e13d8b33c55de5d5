// Stand-in for Android-PickerView / WheelView (com.bigkoo.pickerview, com.contrarywind), which no
// registry here serves: a small replacement written for this app, with only what the app uses.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel: shows the adapter's items around the current one (5 rows), drags snap to an
 * item, a tap on a row above/below the centre selects it. When the item the user settles on
 * differs from the one before the gesture, {@link OnItemSelectedListener#onItemSelected} is told.
 * {@link #setCurrentItem} selects without telling the listener.
 */
public class WheelView extends View {

    /**
     * Always five rows, drawn flat in this stub, unlike the library's WheelView, which renders its
     * rows on a curved, drum-like wheel.
     */
    private static final int VISIBLE_ROWS = 5;
    private static final int CENTER_COLOR = 0xFF2A2A2A;
    private static final int OUTER_COLOR = 0xFFA8A8A8;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private String label;
    private float lineSpacingMultiplier = 1.8f;
    private float textXOffset;

    private float dragOffset;
    private float lastY;
    private float downY;
    private int itemAtDown;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(18));
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        currentItem = clamp(index);
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Text drawn after every item (e.g. a unit). */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextSize(float sizeSp) {
        if (sizeSp > 0) {
            textPaint.setTextSize(sp(sizeSp));
            requestLayout();
            invalidate();
        }
    }

    /** Row height = text size times this. */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /** Horizontal shift of the text, in dp. */
    public void setTextXOffset(int offsetDp) {
        textXOffset = offsetDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    /** The text shown for the item at {@code index} (with the label), "" when out of range. */
    public String getItemText(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount()) {
            return "";
        }
        Object item = adapter.getItem(index);
        String text = String.valueOf(item);
        return label == null || label.isEmpty() ? text : text + label;
    }

    // ---- layout and drawing ----

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = count();
        if (count == 0) {
            return Math.max(0, index);
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, textPaint.measureText(getItemText(i)));
        }
        int width = (int) Math.ceil(widest + Math.abs(textXOffset) * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        int count = count();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * h + dragOffset;
            textPaint.setColor(Math.abs(y - centerY) < h / 2 ? CENTER_COLOR : OUTER_COLOR);
            canvas.drawText(getItemText(index), getWidth() / 2f + textXOffset, y + baselineShift, textPaint);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (!isEnabled() || count == 0) {
            return super.onTouchEvent(event);
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                itemAtDown = currentItem;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                while (dragOffset >= h / 2) {
                    if (!cyclic && currentItem == 0) {
                        dragOffset = Math.min(dragOffset, h / 2);
                        break;
                    }
                    currentItem = Math.floorMod(currentItem - 1, count);
                    dragOffset -= h;
                }
                while (dragOffset <= -h / 2) {
                    if (!cyclic && currentItem == count - 1) {
                        dragOffset = Math.max(dragOffset, -h / 2);
                        break;
                    }
                    currentItem = Math.floorMod(currentItem + 1, count);
                    dragOffset += h;
                }
                invalidate();
                return true;
            // On release the wheel snaps straight to the nearest item with no fling, unlike the
            // library, where a fast swipe keeps the wheel scrolling and it then eases to rest.
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    int rows = Math.round((event.getY() - getHeight() / 2f) / h);
                    int target = currentItem + rows;
                    currentItem = cyclic ? Math.floorMod(target, count) : clamp(target);
                    performClick();
                }
                dragOffset = 0;
                invalidate();
                // The listener is called at once, inside the release event, whereas the library
                // reports the selection only after its scroll animation has settled.
                if (currentItem != itemAtDown && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                if (currentItem != itemAtDown && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
