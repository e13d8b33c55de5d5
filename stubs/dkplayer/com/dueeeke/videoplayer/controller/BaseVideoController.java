// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer / com.dueeeke.videocontroller), which no
// registry here serves: a small, plain replacement written for this app. It decodes nothing: the
// player keeps its URL and play state and runs its controller components.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer over the video that hosts control components: it adds their views, attaches them to
 * the player, passes on play/player state changes, and shows/hides the controls on a tap.
 */
public class BaseVideoController extends FrameLayout {

    private final List<IControlComponent> components = new ArrayList<>();
    private ControlWrapper controlWrapper;
    private int playState = VideoView.STATE_IDLE;
    private int playerState = VideoView.PLAYER_NORMAL;
    private boolean showing = true;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (showing) {
                hide();
            } else {
                show();
            }
        });
    }

    public void addControlComponent(IControlComponent... toAdd) {
        for (IControlComponent component : toAdd) {
            if (component == null || components.contains(component)) {
                continue;
            }
            components.add(component);
            View view = component.getView();
            if (view != null && view.getParent() == null) {
                addView(view, Math.max(0, Math.min(componentInsertIndex(), getChildCount())),
                        new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (controlWrapper != null) {
                component.attach(controlWrapper);
            }
            component.onPlayerStateChanged(playerState);
            component.onPlayStateChanged(playState);
        }
    }

    /** Called by VideoView.setVideoController. */
    public void setMediaPlayer(ControlWrapper wrapper) {
        controlWrapper = wrapper;
        for (IControlComponent component : components) {
            component.attach(wrapper);
        }
    }

    public ControlWrapper getControlWrapper() {
        return controlWrapper;
    }

    /** Called by the VideoView. */
    public void onPlayStateChanged(int state) {
        playState = state;
        for (IControlComponent component : components) {
            component.onPlayStateChanged(state);
        }
    }

    /** Called by the VideoView. */
    public void onPlayerStateChanged(int state) {
        playerState = state;
        for (IControlComponent component : components) {
            component.onPlayerStateChanged(state);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        setShowing(true);
    }

    public void hide() {
        setShowing(false);
    }

    private void setShowing(boolean show) {
        showing = show;
        for (IControlComponent component : components) {
            component.onVisibilityChanged(show);
        }
    }

    /** Where component views go among the children; subclasses keep their own views above. */
    protected int componentInsertIndex() {
        return getChildCount();
    }
}
