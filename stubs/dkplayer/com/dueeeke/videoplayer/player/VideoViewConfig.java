// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer / com.dueeeke.videocontroller), which no
// registry here serves: a small, plain replacement written for this app. It decodes nothing: the
// player keeps its URL and play state and runs its controller components.
package com.dueeeke.videoplayer.player;

/** Global player settings; recorded only. */
public final class VideoViewConfig {

    private final PlayerFactory playerFactory;
    private final boolean logEnabled;

    private VideoViewConfig(Builder builder) {
        playerFactory = builder.playerFactory;
        logEnabled = builder.logEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public PlayerFactory getPlayerFactory() {
        return playerFactory;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public static final class Builder {
        private PlayerFactory playerFactory;
        private boolean logEnabled;

        public Builder setPlayerFactory(PlayerFactory playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        public Builder setLogEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
