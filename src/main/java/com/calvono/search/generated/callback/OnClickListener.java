/*
 * Adapts a platform click listener into a call on a shared Listener, passing the fixed source id
 * given at construction so one Listener can tell many clickable views apart.
 */
package com.calvono.search.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener mListener, int mSourceId) {
        this.mListener = mListener;
        this.mSourceId = mSourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public  interface Listener {

        void _internalCallbackOnClick(int sourceId, View view);
    }
}
