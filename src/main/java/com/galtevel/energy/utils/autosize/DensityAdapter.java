package com.galtevel.energy.utils.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Applies the screen adaptation to a Resources: while ScreenAdaptConfig is enabled, its density is
 * set so that the design width in dp spans the screen width (text keeps the user's font scale);
 * while it is disabled the system's density is put back.
 */
public class DensityAdapter {

    private DensityAdapter() {
    }

    public static void adaptDefault(Resources resources) {
        if (resources == null) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        ScreenAdaptConfig config = ScreenAdaptConfig.getInstance();
        float density;
        float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
        if (config.isEnabled() && config.getDesignWidthInDp() > 0) {
            int screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
            density = screenWidth / config.getDesignWidthInDp();
        } else {
            density = system.density;
        }
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
