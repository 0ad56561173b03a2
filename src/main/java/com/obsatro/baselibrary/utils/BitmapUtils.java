package com.obsatro.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /**
     * 如果图片太大缩小图片，防止内存溢出
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float maxWidth, float maxHeight) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();//创建字节数组输出流

        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream);//质量压缩方法，把压缩后的数据存放到byteArrayOutputStream中

        // 大于1MB时以50%质量重新压缩一次
        if (byteArrayOutputStream.toByteArray().length / 1024 > 1024) {
            byteArrayOutputStream.reset();
            options -= 50;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream);
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());//创建常用的字节输入流

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;//只解析图片边沿，获取宽高
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeStream(isBm, null, newOpts);

        //重置options
        newOpts.inJustDecodeBounds = false;
        int outWidth, outHeight;
        // 分别计算图片宽度、高度与目标宽度、高度的比例；取大于该比例的最小整数；
        int i = 1;
        // i is the floor of the ratio plus 1: a width of 1200 against 480 gives 3, and so does
        // exactly 960. Square images are sampled like the others. The decoder rounds i down to a power of
        // two, so 3 acts as 2.
        if ((outWidth = newOpts.outWidth) >= (outHeight = newOpts.outHeight) && outWidth > maxWidth) {
            i = (int) (outWidth / maxWidth) + 1;
        } else if (outWidth <= outHeight && (outHeight = newOpts.outHeight) > maxHeight) {
            i = (int) (outHeight / maxHeight) + 1;
        }

        newOpts.inSampleSize = i > 0 ? i : 1;

        //解析后直接生成Bitmap
        Bitmap decodeStream = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), null, newOpts);
        return decodeStream;
    }




}
