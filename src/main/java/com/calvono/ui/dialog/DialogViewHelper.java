/*
 * Wraps a dialog's content view and finds views in it by id, caching each found view in a weak
 * reference so repeat lookups skip findViewById. The setters look the view up and do nothing when
 * the id is not in the content.
 */
package com.calvono.ui.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class DialogViewHelper {
    private View mContentView = null;
    /**
     * Weak references let the cache hold views without keeping them alive; an entry that has been
     * cleared is looked up again.
     */
    private final SparseArray<WeakReference<View>> mViews;

    public DialogViewHelper(Context context, int layoutId) {
        // Chained first so mViews exists before any lookup.
        this();
        mContentView = LayoutInflater.from(context).inflate(layoutId, null,false);
    }

    public DialogViewHelper() {
        mViews = new SparseArray<>();
    }

    public void setContentView(View contentView) {
        mContentView = contentView;
    }


    public <T extends View> T getView(int viewId) {
        WeakReference<View> viewReference = mViews.get(viewId);
        View view = null;
        if (viewReference != null) {
            view = viewReference.get();
        }
        if (view == null) {
            // Requires a content view to be set. Misses are not cached, so each call for an absent
            // id searches the tree again.
            view = mContentView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, new WeakReference<View>(view));
            }
        }
        // Unchecked cast: a wrong T fails with a ClassCastException at the caller's assignment.
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        if (tv != null) {
            tv.setText(text);
        }

    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setGone(int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }


    public View getContentView() {
        return mContentView;
    }

}
