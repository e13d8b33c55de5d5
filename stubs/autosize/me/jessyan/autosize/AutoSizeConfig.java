// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: a small
// replacement written for this app. Plain: the setters only record their values.
package me.jessyan.autosize;

/** The recorded configuration; each setter returns the config for chaining. */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private volatile boolean initialized;
    private volatile boolean customFragment;
    private volatile boolean excludeFontScale;
    private volatile boolean log;
    private volatile boolean useDeviceSize;
    private volatile boolean baseOnWidth = true;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void markInitialized() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public boolean isLog() {
        return log;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public boolean isUseDeviceSize() {
        return useDeviceSize;
    }

    /**
     * Only stored in this stub; in AndroidAutoSize this flag decides whether the screen density is
     * computed from the design width or from the design height.
     */
    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }
}
