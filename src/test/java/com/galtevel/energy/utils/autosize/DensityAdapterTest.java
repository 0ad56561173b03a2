/*
 * Checks that DensityAdapter.adaptDefault sets the app's display density from the shared
 * ScreenAdaptConfig singleton. When adaptation is on, the design width in dp must fill the
 * screen's shorter side. When it is off, the system density must come back.
 */
package com.galtevel.energy.utils.autosize;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DensityAdapterTest {

    @After
    public void tearDown() {
        // The config is a singleton that outlives this test, so adaptation is switched off again
        // for later tests.
        ScreenAdaptConfig.getInstance().setEnabled(false);
    }

    @Test
    public void enabledTheDesignWidthSpansTheScreenAndDisabledTheSystemDensityComesBack() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Expected density is the shorter pixel side divided by the design width in dp.
        float expected = Math.min(metrics.widthPixels, metrics.heightPixels)
                / ScreenAdaptConfig.getInstance().getDesignWidthInDp();

        ScreenAdaptConfig.getInstance().setEnabled(true);
        DensityAdapter.adaptDefault(resources);
        assertEquals(expected, metrics.density, 0.0001f);

        ScreenAdaptConfig.getInstance().setEnabled(false);
        DensityAdapter.adaptDefault(resources);
        // After disabling, adapting again must restore the density of Resources.getSystem().
        assertEquals(Resources.getSystem().getDisplayMetrics().density, metrics.density, 0.0001f);
    }
}
