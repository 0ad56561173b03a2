/*
 * Loads and stores images in several ways. decodeThumbnail shrinks a file by sampling while it
 * decodes, and compressAndSaveBitmap lowers JPEG quality until the bytes fit a size limit, then
 * writes them under the cache directory. The two Fresco methods show an image in a view or fetch
 * it by uri, through the Fresco pipeline, which must be initialized first.
 */
package com.obsatro.baselibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.obsatro.baselibrary.utils.common.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片的缩放解码、压缩保存，以及通过 Fresco 按尺寸加载
 */
public class BitmapUtils2 {
    private static final String TAG = "BitmapUtils2";

    /**
     * 按不超过 maxWidth x maxHeight 的尺寸（2 的幂次采样）解码图片；解码失败时为 null
     */
    public static Bitmap decodeThumbnail(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This bounds-only pass fills outWidth and outHeight without allocating pixels; a missing
        // or undecodable file leaves them non-positive.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Doubles the sample size until both sides fit: 4000x3000 with limits 1000x1000 goes 1, 2,
        // 4 and stops at 4, giving about 1000x750. The long cast keeps the product from
        // overflowing, and both limits must be positive for the loop to end.
        while (options.outWidth > (long) maxWidth * sampleSize || options.outHeight > (long) maxHeight * sampleSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 以 JPEG 压缩到不超过 maxKb（质量最低降到 10），保存为缓存目录下 dirName/fileName。
     * 返回文件路径，bitmap 为空或保存失败时返回空字符串。
     */
    public static String compressAndSaveBitmap(Context context, Bitmap bitmap, String fileName, String dirName, int maxKb) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Sizes are compared in whole kilobytes, so up to 1023 extra bytes pass. Quality steps
        // down 100, 90 … 10 and stops there, even if the data is still over maxKb.
        while (baos.size() / 1024 > maxKb && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        File dir = new File(context.getCacheDir(), dirName);
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            baos.writeTo(out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "save bitmap failed", e);
            return "";
        } finally {
            // out is still null when the file could not be opened, and closeQuietly skips it.
            IoUtils.closeQuietly(out, baos);
        }
    }

    /**
     * 在 view 中显示 uri 指向的图片，按 heightDp x widthDp 的尺寸解码
     */
    public static void displayResizedImage(Context context, Uri uri, SimpleDraweeView view, float heightDp, float widthDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // ResizeOptions takes width then height in pixels, so the dp values are put in that order
        // and truncated: 100dp at density 3 gives 300.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions((int) (widthDp * density), (int) (heightDp * density)))
                .build();
        // setOldController lets Fresco reuse the view's current controller instead of building a
        // fresh one.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build());
    }

    /**
     * 取 uri 指向图片的 Bitmap，结果在主线程交给 subscriber
     */
    public static void fetchBitmap(Uri uri, Context context, BaseBitmapDataSubscriber subscriber) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(request, context);
        // Callbacks run on the UI thread, where the subscriber receives the decoded bitmap or the
        // failure.
        dataSource.subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
    }
}
