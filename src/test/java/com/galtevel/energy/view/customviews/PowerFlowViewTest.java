package com.galtevel.energy.view.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.huawei.solarsafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The power flow diagrams drawn onto a bitmap, their arrow timers stopped at the first frame. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PowerFlowViewTest {

    private static final int BLUE = Color.parseColor("#007aff");

    private static Bitmap draw(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    @Test
    public void theFlowViewMadeInCodeDrawsItsGridLine() {
        Context context = RuntimeEnvironment.getApplication();
        PowerFlowView view = new PowerFlowView(context);
        view.onDetachedFromWindow();
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.guangfu);

        Bitmap shot = draw(view, 1080, 800);

        // the line to the grid starts right of the PV icon, half a line gap above its middle
        assertEquals(BLUE, shot.getPixel(10 + icon.getWidth() + 4, 30 + icon.getHeight() / 2 - 10));
    }

    @Test
    public void theGridArrowFollowsTheFlowDirectionAndTheSize() {
        Context context = RuntimeEnvironment.getApplication();
        PowerFlowPvViewNew view = new PowerFlowPvViewNew(context);
        view.onDetachedFromWindow();
        view.setHasDW(true);
        view.setLineToDwGray(false);
        int icon = PowerFlowPvViewNew.dpToPx(context, 30);
        int gap = PowerFlowPvViewNew.dpToPx(context, 4);
        int left = PowerFlowPvViewNew.dpToPx(context, 10);
        int lineY = 600 - PowerFlowPvViewNew.dpToPx(context, 20) - gap - icon / 2;
        draw(view, 1080, 600);

        // power now goes back to the grid: the first arrow stands beside the meter, pointing left
        view.setFromDw(false);
        Bitmap shot = draw(view, 1080, 600);
        assertEquals(BLUE, shot.getPixel(1080 / 2 - icon / 2 - gap - 3, lineY - 5));
        assertNotEquals(BLUE, shot.getPixel(left + icon + gap - 3, lineY - 5));

        // a narrower view puts it beside the meter's new place
        shot = draw(view, 720, 600);
        assertEquals(BLUE, shot.getPixel(720 / 2 - icon / 2 - gap - 3, lineY - 5));
    }
}
