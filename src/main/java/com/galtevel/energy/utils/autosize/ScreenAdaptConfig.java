package com.galtevel.energy.utils.autosize;

/**
 * Settings of the screen adaptation: whether it is on, and the width of the design the layouts are
 * drawn for, in dp. With it on, DensityAdapter scales dp so that this width fills the screen.
 */
public class ScreenAdaptConfig {
    private static final ScreenAdaptConfig INSTANCE = new ScreenAdaptConfig();

    private boolean enabled;
    private float designWidthInDp = 360f;

    private ScreenAdaptConfig() {
    }

    public static ScreenAdaptConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getDesignWidthInDp() {
        return designWidthInDp;
    }
}
