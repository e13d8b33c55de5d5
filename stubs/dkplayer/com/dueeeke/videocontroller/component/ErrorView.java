// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer / com.dueeeke.videocontroller), which no
// registry here serves: a small, plain replacement written for this app. It decodes nothing: the
// player keeps its URL and play state and runs its controller components.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;

import com.dueeeke.videoplayer.player.VideoView;

/** Shown when the player is in error; a tap retries. */
public class ErrorView extends StateComponent {

    public ErrorView(Context context) {
        super(context, "\u64AD\u653E\u51FA\u9519\uFF0C\u70B9\u51FB\u91CD\u8BD5"); // "playback error, tap to retry"
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_ERROR ? View.VISIBLE : View.GONE);
    }
}
