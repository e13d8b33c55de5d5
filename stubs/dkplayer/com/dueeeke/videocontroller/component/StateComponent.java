// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer / com.dueeeke.videocontroller), which no
// registry here serves: a small, plain replacement written for this app. It decodes nothing: the
// player keeps its URL and play state and runs its controller components.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

/** A full-size message over the video (hidden by default) whose tap replays. */
abstract class StateComponent extends FrameLayout implements IControlComponent {

    private ControlWrapper controlWrapper;

    StateComponent(Context context, String message) {
        super(context);
        setBackgroundColor(0xAA000000);
        setVisibility(GONE);
        setClickable(true);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (controlWrapper != null) {
                controlWrapper.replay();
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attach(ControlWrapper wrapper) {
        controlWrapper = wrapper;
    }
}
