package com.galtevel.energy.view.customviews;

import static org.junit.Assert.assertEquals;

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
}
