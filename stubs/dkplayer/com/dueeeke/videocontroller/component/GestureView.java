// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer / com.dueeeke.videocontroller), which no
// registry here serves: a small, plain replacement written for this app. It decodes nothing: the
// player keeps its URL and play state and runs its controller components.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;

/** Seek/volume/brightness gestures in the real library; here a hidden component that does nothing. */
public class GestureView extends FrameLayout implements IControlComponent {

    public GestureView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }
}
