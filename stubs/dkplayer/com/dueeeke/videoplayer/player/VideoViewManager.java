// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer / com.dueeeke.videocontroller), which no
// registry here serves: a small, plain replacement written for this app. It decodes nothing: the
// player keeps its URL and play state and runs its controller components.
package com.dueeeke.videoplayer.player;

/** Holds the global {@link VideoViewConfig}. */
public final class VideoViewManager {

    private static volatile VideoViewConfig config;

    private VideoViewManager() {
    }

    public static void setConfig(VideoViewConfig videoViewConfig) {
        config = videoViewConfig;
    }

    /** The config set at start-up, or a default one. */
    public static VideoViewConfig getConfig() {
        VideoViewConfig c = config;
        return c != null ? c : VideoViewConfig.newBuilder().build();
    }
}
