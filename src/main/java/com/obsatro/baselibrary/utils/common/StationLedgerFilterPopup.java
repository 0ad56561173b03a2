/*
 * Renders views into new ARGB_8888 bitmaps. It draws the window's decor view for a screen shot, or
 * a ScrollView at the summed height of its children for a long image.
 */
package com.obsatro.baselibrary.utils.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ScrollView;

/**
 * @Desc 截图：当前页面，或滚动视图的全部内容（长图）
 */
public class StationLedgerFilterPopup {

    /**
     * 当前页面（窗口内容区）的截图
     */
    public static Bitmap captureScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Sizes are clamped to at least 1 because createBitmap throws on zero, as for a view not
        // yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 滚动视图全部内容的长图，底色为白色
     */
    public static Bitmap captureScrollView(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(height, 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first, so areas the views leave transparent come out white.
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }
}
