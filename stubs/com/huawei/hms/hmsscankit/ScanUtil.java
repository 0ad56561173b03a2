// Stand-in for HMS Core Scan Kit (com.huawei.hms.hmsscankit, not served), on the served zxing:
// a picture handed in is decoded with zxing core, a code is drawn with zxing core's writers, and the
// live scan is ScanKitActivity (zxing-android-embedded's camera view), whose HmsScan comes back in
// the result Intent under RESULT.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ScanUtil {

    public static final String RESULT = "SCAN_RESULT";

    /** The code types zxing reads and writes for each Scan Kit type. */
    private static final int[] TYPES = {HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE};
    private static final BarcodeFormat[] FORMATS = {BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX};

    private ScanUtil() {
    }

    /** Opens the camera scanner; null options look for every code type. */
    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(activity, ScanKitActivity.class);
        intent.putExtra(ScanKitActivity.EXTRA_TYPES, options == null ? 0 : options.mode);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The codes found in the picture: one at most, none when it holds no readable code. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null) {
            return new HmsScan[0];
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats(options == null ? 0 : options.mode));
        if (options != null && options.photoMode) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return new HmsScan[]{toHmsScan(result)};
        } catch (NotFoundException e) {
            return new HmsScan[0];
        }
    }

    /** Draws the content as a code of the given type, black on white, with the logo in the middle. */
    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption options)
            throws WriterException {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("bitmap size must be positive: " + width + "x" + height);
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        if (options != null) {
            hints.put(EncodeHintType.MARGIN, options.bitmapMargin);
        }
        BarcodeFormat format = formats(type).get(0);
        Bitmap logo = options == null ? null : options.qrLogoBitmap;
        if (logo != null && format == BarcodeFormat.QR_CODE) {
            // the logo covers modules; the highest error correction still reads the code
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        }
        BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            for (int x = 0; x < matrixWidth; x++) {
                pixels[y * matrixWidth + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        if (logo != null && format == BarcodeFormat.QR_CODE) {
            int side = Math.min(matrixWidth, matrixHeight) / 5;
            int left = (matrixWidth - side) / 2;
            int top = (matrixHeight - side) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + side, top + side), null);
        }
        return bitmap;
    }

    /** The zxing formats of the Scan Kit types in {@code mode}; all of them for 0. */
    static List<BarcodeFormat> formats(int mode) {
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            if (mode == 0 || (mode & TYPES[i]) != 0) {
                formats.add(FORMATS[i]);
            }
        }
        if (formats.isEmpty()) {
            throw new IllegalArgumentException("unsupported code type: " + mode);
        }
        return formats;
    }

    static HmsScan toHmsScan(Result result) {
        int type = 0;
        for (int i = 0; i < FORMATS.length; i++) {
            if (FORMATS[i] == result.getBarcodeFormat()) {
                type = TYPES[i];
            }
        }
        return new HmsScan(result.getText(), type);
    }
}
