package com.huawei.solarsafe.view.customviews.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * Finder of the scanner: dims the preview outside the scan frame, marks the frame's corners and
 * sweeps a line down the frame. The frame is square for QR codes and low and wide for barcodes
 * (switchScanModel).
 */
public class MyViewfinderView extends ViewfinderView {
    private static final int CORNER_COLOR = Color.parseColor("#007aff");
    private static final long FRAME_DELAY = 16L;

    private boolean barcodeMode;
    private int laserOffset;

    public MyViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param barcode true for the low frame of barcodes, false for the square frame of QR codes
     */
    public void switchScanModel(boolean barcode) {
        this.barcodeMode = barcode;
        laserOffset = 0;
        invalidate();
    }

    public boolean isBarcodeModel() {
        return barcodeMode;
    }

    /**
     * The frame drawn inside the camera's framing rectangle: the whole of it in QR mode, a band a
     * third as high as it is wide across its middle in barcode mode.
     */
    protected Rect scanFrame(Rect framing) {
        if (!barcodeMode) {
            return new Rect(framing);
        }
        int height = framing.width() / 3;
        int top = framing.centerY() - height / 2;
        return new Rect(framing.left, top, framing.right, top + height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        if (framingRect == null || previewSize == null) {
            return;
        }
        Rect frame = scanFrame(framingRect);
        int width = getWidth();
        int height = getHeight();

        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
            return;
        }

        int corner = Math.max(frame.width() / 12, 8);
        int thickness = Math.max(frame.width() / 80, 4);
        paint.setAlpha(255);
        paint.setColor(CORNER_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thickness, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thickness, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thickness, paint);
        canvas.drawRect(frame.right - thickness, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thickness, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thickness, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thickness, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thickness, frame.bottom - corner, frame.right, frame.bottom, paint);

        if (laserVisibility) {
            paint.setColor(laserColor);
            int y = frame.top + laserOffset;
            canvas.drawRect(frame.left + thickness, y, frame.right - thickness, y + 2, paint);
            laserOffset = (laserOffset + Math.max(frame.height() / 60, 2)) % Math.max(frame.height(), 1);
        }
        postInvalidateDelayed(FRAME_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
