/*
 * Shrinks a list of images in the background and hands the new JPEG paths to the listener on the
 * main thread. Each image is decoded at a sample rate chosen from its file size, rotated when
 * DensityUtils reports a non-zero degree, scaled by BitmapUtils.scaleBitmap toward 480x800, and
 * re-encoded into a shared ticket folder. Paths that are empty or fail at any step are left out,
 * so the result can be shorter than the input.
 */
package com.obsatro.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressTask extends AsyncTask<List<String>, Integer, List<String>>  {

    private OnCompressListener listener;
    /**
     * This is static, so every task reuses the folder once getTicketDir has resolved it.
     */
    private static File cacheDir;

    private String compressImage(String srcPath) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(srcPath);
        } catch (FileNotFoundException e) {
            return "";
        }

        // 按文件大小（MB）选择采样率
        int sampleSize;
        // Sizes are in MB rounded to two decimals: a 2.5 MB file decodes at 1/4 per side, a 1.2 MB
        // file at 1/2, and anything below 1 MB at full size.
        if (FileSizeUtils.getFileSize(srcPath, 3) >= 2) {
            sampleSize = 4;
        } else if (FileSizeUtils.getFileSize(srcPath, 3) >= 1) {
            sampleSize = 2;
        } else {
            sampleSize = 1;
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inPurgeable = true;
        opts.inSampleSize = sampleSize;
        opts.inInputShareable = true;

        Bitmap bitmap = BitmapFactory.decodeStream(is, null, opts);
        // The stream is closed as soon as decoding ends; a null bitmap means the data could not be
        // decoded.
        com.blankj.utilcode.util.CloseUtils.closeIO(is);
        if (bitmap == null) {
            return "";
        }
        int degree = DensityUtils.readPictureDegree(srcPath);
        if (degree != 0) {
            bitmap = DensityUtils.rotateBitmap(degree, bitmap);
        }

        bitmap = BitmapUtils.scaleBitmap(bitmap, 480f, 800f);

        //文件夹
        File tiketFile = getTicketDir();
        String path = saveBitmap(bitmap, System.currentTimeMillis() + "_defect_compressed.jpeg", tiketFile);
        return path;
    }

    public static File getTicketDir() {
        if (cacheDir != null && cacheDir.exists()) {
            return cacheDir;
        }
        // Above Android 10 the folder is placed in the app's own external pictures directory,
        // otherwise in the shared pictures directory, in both cases under a ticket subfolder.
        String ticketPath = (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                ? com.blankj.utilcode.util.PathUtils.getExternalAppPicturesPath() : com.blankj.utilcode.util.PathUtils.getExternalPicturesPath()) + File.separator + "ticket";
        cacheDir = new File(ticketPath);

        boolean mkdirResult = cacheDir.exists() ? true : cacheDir.mkdirs();
        if (mkdirResult) {
            return cacheDir;
        } else {
            // A null folder makes saveBitmap return null, and the image is dropped.
            return null;
        }

    }

    @Override
    protected List<String> doInBackground(List<String>... lists) {
        // Only the first list passed to execute is processed.
        List<String> paths = lists[0];
        List<String> results = new ArrayList<>();
        String ret;
        for (String path : paths) {
            // TextUtils.isEmpty treats the null that saveBitmap can return as empty, so those
            // images are skipped.
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty((ret = compressImage(path)))) {
                results.add(ret);
            }
        }
        return results;
    }

    @Override
    protected void onPostExecute(List<String> strings) {
        super.onPostExecute(strings);
        if (listener != null) {
            listener.onCompressed(strings);
        }
    }

    public interface OnCompressListener {
        void onCompressed(List<String> compressedPaths);
    }

    public String saveBitmap(Bitmap bitmap, String bitName, File cacheDir) {
        if (cacheDir == null) {
            return null;
        }
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                return null;
            }
        }
        File file = new File(cacheDir, bitName);
        FileOutputStream fileOutputStream = null;
        // 保存到磁盘中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int options = 80;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//质量压缩方法，把压缩后的数据存放到baos中

        // Quality drops by 10 on each pass, 80, then 70, then 60 and so on, while the encoded size
        // exceeds 100 after integer division by 1024.
        while (baos.toByteArray().length / 1024 > 100) { //循环判断如果压缩后图片是否大于100kb,大于继续压缩

            baos.reset();//重置输出流

            options -= 10;//每次都减少10

            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中

        }

        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                //通过fileOutputStream写入
                fileOutputStream.write(baos.toByteArray());
                fileOutputStream.flush();
                fileOutputStream.close();
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed write deletes the partial file, so the exists check below returns null.
                file.delete();
            }
        } finally {
            com.blankj.utilcode.util.CloseUtils.closeIO(fileOutputStream, baos);
        }
        if (!bitmap.isRecycled()) {
            // The bitmap is recycled here, so callers must not use it after saveBitmap returns.
            bitmap.recycle();
        }
        return file.exists() ? file.getAbsolutePath() : null;
    }

    public void setListener(OnCompressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
