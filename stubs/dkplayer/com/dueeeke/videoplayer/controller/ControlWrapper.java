// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer / com.dueeeke.videocontroller), which no
// registry here serves: a small, plain replacement written for this app. It decodes nothing: the
// player keeps its URL and play state and runs its controller components.
package com.dueeeke.videoplayer.controller;

import com.dueeeke.videoplayer.player.VideoView;

/** What a control component may do to its player and controller. */
public class ControlWrapper {

    private final VideoView player;
    private final BaseVideoController controller;

    public ControlWrapper(VideoView player, BaseVideoController controller) {
        this.player = player;
        this.controller = controller;
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void replay() {
        player.replay();
    }

    /** Pauses when playing, otherwise starts (or resumes). */
    public void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public int getCurrentPlayState() {
        return player.getCurrentPlayState();
    }

    public String getUrl() {
        return player.getUrl();
    }

    public boolean isFullScreen() {
        return player.isFullScreen();
    }

    public void startFullScreen() {
        player.startFullScreen();
    }

    public void stopFullScreen() {
        player.stopFullScreen();
    }

    public void toggleFullScreen() {
        if (player.isFullScreen()) {
            player.stopFullScreen();
        } else {
            player.startFullScreen();
        }
    }

    public boolean isShowing() {
        return controller.isShowing();
    }

    public void show() {
        controller.show();
    }

    public void hide() {
        controller.hide();
    }
}
