/*
 * Moves one content view and a fixed-height header together to show a pull-to-refresh gesture.
 * Both onInterceptTouchEvent and onTouchEvent feed touches to track, which turns a downward pull
 * into an offset; onLayout then places the header directly above the content, both shifted by that
 * offset. Letting go past the header height holds the offset at that height and calls the
 * listener, and setRefreshFinish brings it back to 0. While a refresh runs, track ignores every
 * touch.
 */
package com.calvono.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh container of one content view. A PullRefreshHeader sits above the content; pulling the content down
 * past the header's height and letting go starts a refresh, which lasts until setRefreshFinish().
 */
public class PullRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * What the header is told. States for onStateChange: 1 pull, 2 release, 3 extra-release, 4 extra.
     */
    public interface RefreshHeaderListener {
        /**
         * Called as each drag begins, here with 0, 0 and the header height.
         */
        void onStart(int arg0, int arg1, int arg2);

        void onStateChange(int state);

        void onComplete(boolean success);

        /**
         * The only call here passes 0 first; move is the content offset in pixels.
         */
        void onMove(int isComplete, int state, int move);

        void onReset();

        void onCancel();

        void onRefresh();

        void withPoster(boolean isWithPoster);
    }

    private static final int STATE_PULL = 1;
    private static final int STATE_RELEASE = 2;

    private final PullRefreshHeader header;
    private final int headerHeight;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private int offset;
    private int state;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60dp rounded to whole pixels, which is 120 px at density 2.
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new PullRefreshHeader(context);
        // The header is added first, and content() treats the first other child as the content.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
    }

    public void setRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * Ends a running refresh: the header is told and the content goes back to the top.
     */
    public void setRefreshFinish() {
        if (refreshing) {
            refreshing = false;
            header.onComplete(true);
        }
        // This also runs when no refresh is going, so it snaps back any offset and resets the
        // header.
        moveTo(0);
        header.onReset();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The header gets the inner width and its fixed height. Only the child found by content()
        // is measured, to exactly the inner size.
        header.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        View content = content();
        if (content != null) {
            // Math.max keeps the height spec from going negative when padding exceeds the view.
            content.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(h, 0), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // At offset 0 the header lies wholly above the top padding edge, and the offset slides
        // header and content down together.
        int top = getPaddingTop() + offset;
        header.layout(left, top - headerHeight, left + header.getMeasuredWidth(), top);
        View content = content();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children keep the events until track sees a pull start; after that this layout takes the
        // rest of the gesture.
        return track(ev) && dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        // Returning true keeps the gesture coming here even when track declined it.
        return true;
    }

    /**
     * Follows a gesture; returns false while the content can still scroll up (the gesture is the content's).
     */
    private boolean track(MotionEvent ev) {
        View content = content();
        if (refreshing || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging) {
                    // A drag starts only once the finger has moved down more than the touch slop
                    // and the content is already at its top. Upward moves never start one.
                    if (dy <= touchSlop || content.canScrollVertically(-1)) {
                        return false;
                    }
                    dragging = true;
                    // Resetting state makes the first move of every drag report its state to the
                    // header.
                    state = 0;
                    header.onStart(0, 0, headerHeight);
                }
                // The content moves half the finger distance and never goes above 0. Example: with
                // a 120 px header, a 250 px pull gives move 125, which reaches 120, so the state
                // becomes release.
                int move = (int) Math.max(0, dy / 2);
                int newState = move >= headerHeight ? STATE_RELEASE : STATE_PULL;
                if (newState != state) {
                    state = newState;
                    header.onStateChange(state);
                }
                moveTo(move);
                header.onMove(0, state, move);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                // A cancel snaps back even past the threshold; only lifting the finger in the
                // release state starts a refresh.
                if (state == STATE_RELEASE && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    // Holding the offset at the header height keeps the header fully shown while
                    // the refresh runs.
                    moveTo(headerHeight);
                    header.onRefresh();
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                } else {
                    moveTo(0);
                    header.onCancel();
                }
                break;
        }
        return true;
    }

    private void moveTo(int newOffset) {
        // Layout is requested only when the offset actually changes.
        if (offset != newOffset) {
            offset = newOffset;
            requestLayout();
        }
    }
}
