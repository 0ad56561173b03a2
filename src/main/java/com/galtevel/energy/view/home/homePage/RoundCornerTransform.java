/*
 * Picasso transformation that redraws each loaded bitmap into a new ARGB_8888 bitmap of the same
 * size with corners rounded to an 8 dp radius. A rounded rectangle is painted first to act as a
 * mask, and the source is then composited over it so that only pixels inside the mask remain.
 */
package com.galtevel.energy.view.home.homePage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.blankj.utilcode.util.ConvertUtils;
import com.squareup.picasso.Transformation;

public class RoundCornerTransform implements Transformation {

    private Context context;
    public RoundCornerTransform(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Radius in pixels, used for both x and y, so the corners are circular arcs rather than
        // elliptical ones.
        int r = ConvertUtils.dp2px(8F);

        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        //去锯齿
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF rectF = new RectF(new Rect(0, 0, width, height));
        canvas.drawRoundRect(rectF, r, r, paint);

        Paint paint2 = new Paint();
        // SRC_ATOP keeps source pixels only where the destination already has alpha, so the
        // rounded rectangle must be drawn before the bitmap, or the corners would stay square.
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(source, 0, 0, paint2);

        // The input is recycled because a different bitmap is returned, which is what Picasso
        // expects from a transformation.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        // Picasso folds this key into its cache key, so a constant key is enough while the radius
        // is fixed.
        return "roundcorner";
    }
}
