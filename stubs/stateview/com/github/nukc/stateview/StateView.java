// Stand-in for the StateView library (com.github.nukc.stateview), which no registry here serves:
// a small replacement written for this app. The app calls only OnRetryClickListener; the rest is
// the plain API its state helpers (com.calvono.ui.stateview) are built on.
package com.github.nukc.stateview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A layer that shows a loading, empty or retry view over some content, or gets out of the way
 * ({@link #showContent()}).
 *
 * <ul>
 *   <li>{@link #inject(View)}: wraps {@code target} (e.g. a RecyclerView) in a FrameLayout that
 *   takes its place and layout params in the parent; the state layer sits over the target, and
 *   the target is made INVISIBLE while a state shows. The wrapper reports the target's
 *   {@code canScrollVertically/Horizontally}, so pull-to-refresh parents keep working. The
 *   wrapper gets no id: do not use this on a view that siblings reference by id (RelativeLayout,
 *   ConstraintLayout rules); use {@link #injectInto(ViewGroup)} there.</li>
 *   <li>{@link #injectInto(ViewGroup)}: adds the layer as the last, full-size child of
 *   {@code parent} (meant for FrameLayout-like parents, e.g. a fragment root).</li>
 *   <li>{@link #inject(Activity)}: same, on the activity's content view.</li>
 * </ul>
 * Layouts: a custom resource set with {@link #setLoadingResource}, {@link #setEmptyResource} or
 * {@link #setRetryResource}, otherwise a plain one built in code. A tap anywhere on the retry view
 * calls {@link OnRetryClickListener#onRetryClick()}.
 */
public class StateView extends FrameLayout {

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_RETRY = 3;

    private int loadingResource;
    private int emptyResource;
    private int retryResource;
    private View loadingView;
    private View emptyView;
    private View retryView;
    private TextView retryMessage;
    private View content;
    private OnRetryClickListener onRetryClickListener;
    private int state = STATE_CONTENT;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setClickable(true); // the layer takes the touches meant for the content below
        setBackgroundColor(themeBackground(context));
    }

    public static StateView inject(Activity activity) {
        return injectInto((ViewGroup) activity.findViewById(android.R.id.content));
    }

    public static StateView injectInto(ViewGroup parent) {
        StateView stateView = new StateView(parent.getContext());
        parent.addView(stateView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    public static StateView inject(View target) {
        ViewParent p = target.getParent();
        if (!(p instanceof ViewGroup)) {
            throw new IllegalStateException("StateView.inject(View): the view has no parent");
        }
        ViewGroup parent = (ViewGroup) p;
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeViewAt(index);
        Wrapper wrapper = new Wrapper(target.getContext(), target);
        wrapper.addView(target, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        StateView stateView = new StateView(target.getContext());
        stateView.content = target;
        wrapper.addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (params != null) {
            parent.addView(wrapper, index, params);
        } else {
            parent.addView(wrapper, index);
        }
        return stateView;
    }

    public View showLoading() {
        if (loadingView == null) {
            loadingView = loadingResource != 0 ? inflate(loadingResource) : defaultLoading();
        }
        return show(STATE_LOADING, loadingView);
    }

    public View showEmpty() {
        if (emptyView == null) {
            emptyView = emptyResource != 0 ? inflate(emptyResource) : message("No data");
        }
        return show(STATE_EMPTY, emptyView);
    }

    public View showRetry() {
        if (retryView == null) {
            if (retryResource != 0) {
                retryView = inflate(retryResource);
            } else {
                retryMessage = message("Loading failed, tap to retry");
                retryView = retryMessage;
            }
            retryView.setOnClickListener(v -> {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onRetryClick();
                }
            });
        }
        return show(STATE_RETRY, retryView);
    }

    /** Shows the retry view; with the built-in layout the message (if not empty) is its text. */
    public View showRetry(CharSequence message) {
        View view = showRetry();
        if (retryMessage != null) {
            retryMessage.setText(message == null || message.length() == 0 ? "Loading failed, tap to retry" : message);
        }
        return view;
    }

    public void showContent() {
        state = STATE_CONTENT;
        setVisibility(GONE);
        if (content != null) {
            content.setVisibility(VISIBLE);
        }
    }

    public int getState() {
        return state;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        onRetryClickListener = listener;
    }

    public void setLoadingResource(int layoutRes) {
        loadingResource = layoutRes;
        loadingView = drop(loadingView);
    }

    public void setEmptyResource(int layoutRes) {
        emptyResource = layoutRes;
        emptyView = drop(emptyView);
    }

    public void setRetryResource(int layoutRes) {
        retryResource = layoutRes;
        retryView = drop(retryView);
        retryMessage = null;
    }

    private View show(int newState, View view) {
        state = newState;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
        if (view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        view.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        bringToFront();
        if (content != null) {
            content.setVisibility(INVISIBLE);
        }
        return view;
    }

    private View drop(View view) {
        if (view != null) {
            removeView(view);
            if (state != STATE_CONTENT) {
                showContent();
            }
        }
        return null;
    }

    private View inflate(int layoutRes) {
        return LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
    }

    private View defaultLoading() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(new ProgressBar(getContext()));
        TextView text = message("Loading…");
        box.addView(text, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return box;
    }

    private TextView message(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(0xFF999999);
        view.setText(text);
        return view;
    }

    private static int themeBackground(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        try {
            return a.getColor(0, Color.WHITE);
        } finally {
            a.recycle();
        }
    }

    /** Holds the injected target and the state layer; scrolls as the target does. */
    private static final class Wrapper extends FrameLayout {
        private final View target;

        Wrapper(Context context, View target) {
            super(context);
            this.target = target;
        }

        @Override
        public boolean canScrollVertically(int direction) {
            return target.getVisibility() == VISIBLE && target.canScrollVertically(direction);
        }

        @Override
        public boolean canScrollHorizontally(int direction) {
            return target.getVisibility() == VISIBLE && target.canScrollHorizontally(direction);
        }
    }
}
