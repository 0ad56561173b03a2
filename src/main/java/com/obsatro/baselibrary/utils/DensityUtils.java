/*
 * Converts dp to pixels using the display density, and reads an image's EXIF orientation so that
 * rotateBitmap can turn a photo upright by that many degrees.
 */
package com.obsatro.baselibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * dp to px, and the rotation a photo's EXIF data asks for.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 读取图片的旋转角度（0、90、180 或 270）；读不到时为 0
     */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Flipped, transposed and unknown orientations all report 0.
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 旋转图片，返回新图；旋转失败时返回原图
     */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // filter true smooths the rotated pixels. The result takes the rotated bounds, so 90
            // degrees swaps width and height.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }
}
