// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer / com.dueeeke.videocontroller), which no
// registry here serves: a small, plain replacement written for this app. It decodes nothing: the
// player keeps its URL and play state and runs its controller components.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;

import com.dueeeke.videoplayer.player.VideoView;

/** Shown when playback has completed; a tap replays. */
public class CompleteView extends StateComponent {

    public CompleteView(Context context) {
        super(context, "\u91CD\u65B0\u64AD\u653E"); // "replay"
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_PLAYBACK_COMPLETED ? View.VISIBLE : View.GONE);
    }
}
