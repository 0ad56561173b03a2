/*
 * Encodes a string as a QR code bitmap with the zxing-based BarcodeEncoder.
 */
package com.obsatro.baselibrary.utils;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

/**
 * 生成二维码图片
 */
public class QrCodeUtils {

    /**
     * content 的二维码，width x height 像素；内容为空或编码失败时为 null
     */
    public static Bitmap createQrCodeBitmap(String content, int width, int height) {
        // Null or empty content gives null without reaching the encoder.
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            return new BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException e) {
            Log.e("QrCodeUtils", "encode failed", e);
            return null;
        }
    }
}
