// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer / com.dueeeke.videocontroller), which no
// registry here serves: a small, plain replacement written for this app. It decodes nothing: the
// player keeps its URL and play state and runs its controller components.
package com.dueeeke.videoplayer.player;

/** Names the decoder a player would use; the stand-in has none. */
public abstract class PlayerFactory {
}
