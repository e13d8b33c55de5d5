// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer / com.dueeeke.videocontroller), which no
// registry here serves: a small, plain replacement written for this app. It decodes nothing: the
// player keeps its URL and play state and runs its controller components.
package com.dueeeke.videoplayer.controller;

import android.view.View;

/**
 * A piece of player UI hosted by a {@link BaseVideoController} (added with addControlComponent).
 * Only {@link #getView()} must be implemented; the controller calls the others when things change.
 * States are the VideoView.STATE_* and VideoView.PLAYER_* constants.
 */
public interface IControlComponent {

    /** The view the controller adds over the video; null for a component without one. */
    View getView();

    /** Called when the component joins a player, with the handle to drive it. */
    default void attach(ControlWrapper controlWrapper) {
    }

    /** The controls were shown (tap on the video) or hidden. */
    default void onVisibilityChanged(boolean isVisible) {
    }

    /** A VideoView.STATE_* value. */
    default void onPlayStateChanged(int playState) {
    }

    /** VideoView.PLAYER_NORMAL or VideoView.PLAYER_FULL_SCREEN. */
    default void onPlayerStateChanged(int playerState) {
    }
}
