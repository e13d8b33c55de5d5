// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer / com.dueeeke.videocontroller), which no
// registry here serves: a small, plain replacement written for this app. It decodes nothing: the
// player keeps its URL and play state and runs its controller components.
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.ControlWrapper;

/**
 * A player without a decoder: a black area holding the controller. start() goes
 * PREPARING → PREPARED → PLAYING at once (ERROR without a URL); pause/resume/release move between
 * the states; every change reaches the controller's components. startFullScreen() moves the player
 * area into the activity's decor view (system bars hidden) until stopFullScreen().
 */
public class VideoView extends FrameLayout {

    /**
     * Keeps a URL, a play state and a player state, and passes each change to the attached
     * controller, which passes it on to its components; full screen moves the black player
     * container into the activity's decor view and back.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    /**
     * Nothing in this stub ever sets this state, since nothing plays to an end; in DKVideoPlayer
     * the player reaches it when playback finishes.
     */
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    private final FrameLayout playerContainer;
    private BaseVideoController controller;
    private String url;
    private int playState = STATE_IDLE;
    private int playerState = PLAYER_NORMAL;
    private int savedSystemUi;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerContainer = new FrameLayout(context);
        playerContainer.setBackgroundColor(Color.BLACK);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoController(BaseVideoController videoController) {
        if (controller != null) {
            playerContainer.removeView(controller);
        }
        controller = videoController;
        if (videoController != null) {
            ViewGroup oldParent = (ViewGroup) videoController.getParent();
            if (oldParent != null) {
                oldParent.removeView(videoController);
            }
            playerContainer.addView(videoController,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            videoController.setMediaPlayer(new ControlWrapper(this, videoController));
            videoController.onPlayerStateChanged(playerState);
            videoController.onPlayStateChanged(playState);
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void start() {
        if (playState == STATE_PLAYING) {
            return;
        }
        if (playState == STATE_PAUSED) {
            resume();
            return;
        }
        if (url == null || url.isEmpty()) {
            setPlayState(STATE_ERROR);
            return;
        }
        // In this stub, start() steps through all three states synchronously and decodes nothing,
        // unlike DKVideoPlayer, which prepares asynchronously through the player from its factory
        // and reaches PREPARED and PLAYING from that player's callbacks.
        setPlayState(STATE_PREPARING);
        setPlayState(STATE_PREPARED);
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (playState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    /** Starts again from the beginning. */
    public void replay() {
        setPlayState(STATE_IDLE);
        start();
    }

    public void release() {
        if (isFullScreen()) {
            stopFullScreen();
        }
        if (playState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return playState;
    }

    public int getCurrentPlayerState() {
        return playerState;
    }

    public boolean isFullScreen() {
        return playerState == PLAYER_FULL_SCREEN;
    }

    @SuppressWarnings("deprecation")
    public void startFullScreen() {
        if (isFullScreen()) {
            return;
        }
        ViewGroup decor = decorView();
        if (decor != null) {
            removeView(playerContainer);
            decor.addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            savedSystemUi = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    @SuppressWarnings("deprecation")
    public void stopFullScreen() {
        if (!isFullScreen()) {
            return;
        }
        ViewParent parent = playerContainer.getParent();
        if (parent instanceof ViewGroup && parent != this) {
            ((ViewGroup) parent).removeView(playerContainer);
            ((ViewGroup) parent).setSystemUiVisibility(savedSystemUi);
            addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setPlayerState(PLAYER_NORMAL);
    }

    /** Back leaves full screen first: true when it did, false when the caller should handle it. */
    public boolean onBackPressed() {
        if (isFullScreen()) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) {
            controller.onPlayStateChanged(state);
        }
    }

    private void setPlayerState(int state) {
        playerState = state;
        if (controller != null) {
            controller.onPlayerStateChanged(state);
        }
    }

    private ViewGroup decorView() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity && ((Activity) c).getWindow() != null) {
            View decor = ((Activity) c).getWindow().getDecorView();
            return decor instanceof ViewGroup ? (ViewGroup) decor : null;
        }
        return null;
    }
}
