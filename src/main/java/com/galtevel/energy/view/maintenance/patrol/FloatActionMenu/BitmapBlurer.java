/*
 * Blurs a bitmap on a background thread using the RenderScript blur intrinsic and hands the result
 * to a callback on the main thread. The constructor creates the worker thread, which reads the
 * fields set by setParams2 only when it runs, so setParams2 must come before startBlur. A Java
 * thread can be started only once, so each instance blurs one bitmap.
 */
package com.galtevel.energy.view.maintenance.patrol.FloatActionMenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.WorkerThread;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Class @link BitmapBlurer 使用方法:将要处理的 Bitmap 通过调用 setParams2() 传递进来.
 * 然后调用 startBlur(),  该方法将启动一个线程用于进行 Blur.
 * callback 中最终会回调一个处理后的 Bitmap
 */

public class BitmapBlurer {

    private BlurCallback callback;
    private Context context;
    private Bitmap bitmap;
    private float radius;
    private Thread thread;

    public BitmapBlurer() {
        initThread();
    }

    public void startBlur() {
        // A second call throws IllegalThreadStateException, because the constructor creates the
        // thread only once.
        thread.start();
    }

    public void setParams2(BlurCallback callback, Context context, Bitmap bitmap, float radius) {
        this.callback = callback;
        this.context = context;
        this.bitmap = bitmap;
        this.radius = radius;
    }

    @WorkerThread
    private Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        if (context == null || bitmap == null) {
            throw new IllegalArgumentException("have not called setParams() before call execute()");
        }
        // The blur runs on a copy scaled to 40%, which cuts the work; a 1000x500 input gives a
        // 400x200 result, so the output is not the input size.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 0.4f), Math.round(bitmap.getHeight() * 0.4f), false);
        Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);

        RenderScript rs = RenderScript.create(context);
        // U8_4 means four 8-bit channels per pixel.
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));//RGBA

        Allocation fromAllocation = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation toAllocation = Allocation.createFromBitmap(rs, outputBitmap);

        // The blur intrinsic accepts only radii above 0 and up to 25.
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.setInput(fromAllocation);// set input
        scriptIntrinsicBlur.forEach(toAllocation);
        toAllocation.copyTo(outputBitmap);

        // The allocations, the script and the context hold native resources and are released
        // before returning.
        fromAllocation.destroy();
        toAllocation.destroy();
        scriptIntrinsicBlur.destroy();
        rs.destroy();

        return outputBitmap;
    }

    private void initThread() {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap blurred = blurBitmap(context, bitmap, radius);
                // Posting to the main looper makes onBlurred run on the UI thread; with a null
                // callback the result is dropped.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onBlurred(blurred);
                        }

                    }
                });
            }
        });

    }

    public interface BlurCallback {
        void onBlurred(Bitmap bitmap);
    }
}
