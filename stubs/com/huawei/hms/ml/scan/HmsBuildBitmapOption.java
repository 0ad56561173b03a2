// Stand-in for HMS Core Scan Kit (com.huawei.hms.ml.scan, not served): how ScanUtil.buildBitmap
// draws a code (the quiet-zone margin in modules, and a logo put in the middle).
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

public class HmsBuildBitmapOption {

    public final int bitmapMargin;
    public final Bitmap qrLogoBitmap;

    private HmsBuildBitmapOption(int bitmapMargin, Bitmap qrLogoBitmap) {
        this.bitmapMargin = bitmapMargin;
        this.qrLogoBitmap = qrLogoBitmap;
    }

    public static class Creator {

        private int bitmapMargin = 1;
        private Bitmap qrLogoBitmap;

        public Creator setBitmapMargin(int margin) {
            if (margin < 0) {
                throw new IllegalArgumentException("margin must not be negative: " + margin);
            }
            bitmapMargin = margin;
            return this;
        }

        public Creator setQRLogoBitmap(Bitmap logo) {
            qrLogoBitmap = logo;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(bitmapMargin, qrLogoBitmap);
        }
    }
}
