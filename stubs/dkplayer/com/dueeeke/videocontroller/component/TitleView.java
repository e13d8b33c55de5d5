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

import com.calvono.player.R;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/** A top bar with a back button (id {@code back}, leaves full screen); shown in full screen only. */
public class TitleView extends FrameLayout implements IControlComponent {

    private final View bar;
    private ControlWrapper controlWrapper;

    public TitleView(Context context) {
        super(context);
        int pad = Math.round(10 * getResources().getDisplayMetrics().density);
        TextView back = new TextView(context);
        back.setId(R.id.back);
        back.setText("\u2039");
        back.setTextColor(Color.WHITE);
        back.setTextSize(18);
        back.setPadding(pad, pad, pad, pad);
        back.setBackgroundColor(0x66000000);
        back.setOnClickListener(v -> {
            if (controlWrapper != null) {
                controlWrapper.stopFullScreen();
            }
        });
        bar = back;
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        bar.setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attach(ControlWrapper wrapper) {
        controlWrapper = wrapper;
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        bar.setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN ? VISIBLE : GONE);
    }
}
