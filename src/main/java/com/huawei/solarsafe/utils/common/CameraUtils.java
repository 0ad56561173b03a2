/*
 * Builds the Intents for taking a photo, picking one or several images and cropping, and turns the
 * Intent handed back to onActivityResult into a Bitmap or file paths. A caller starts one of the
 * Intents from getOpenCameraIntent, getImagePickerIntent, getCropImageIntent or
 * startMultipleImageSelector, then passes the result to the matching reader: getTakePicture or
 * getTakePictureFile for the camera, getChoosedImage or getChoosedImagePath for a single pick,
 * getImagesByImageSelector for the selector. Both path readers go through getPath, which prefers
 * the media store's file path and otherwise copies the content into the cache directory. No state
 * is kept between calls.
 */
package com.huawei.solarsafe.utils.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.obsatro.baselibrary.utils.common.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照、相册选图与裁剪：构造对应的 Intent，并把返回结果转换成图片、文件路径
 */
public class CameraUtils {
    private static final String TAG = "CameraUtils";

    /**
     * 拍照；照片以缩略图形式放在返回 Intent 的 "data" 中
     */
    public static Intent getOpenCameraIntent() {
        // No EXTRA_OUTPUT is set, so the camera hands back only the thumbnail that getTakePicture
        // reads.
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    /**
     * 从相册选一张图片
     */
    public static Intent getImagePickerIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /**
     * 拍照返回的缩略图；没有时为 null
     */
    public static Bitmap getTakePicture(Intent data) {
        if (data == null || data.getExtras() == null) {
            return null;
        }
        Object bitmap = data.getExtras().get("data");
        // Anything other than a Bitmap under "data", including a missing key, gives null instead
        // of a ClassCastException.
        return bitmap instanceof Bitmap ? (Bitmap) bitmap : null;
    }

    /**
     * 相机把照片写到 path；相机只返回缩略图而没写文件时，把缩略图存到 path
     */
    public static void getTakePictureFile(Intent data, String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        // A non-empty file means the full photo is already at path, so it is kept and not replaced
        // by the smaller thumbnail; an empty file counts as unwritten.
        if (file.exists() && file.length() > 0) {
            return;
        }
        Bitmap bitmap = getTakePicture(data);
        if (bitmap == null) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // Without the parent directory the FileOutputStream below would throw, and the
            // thumbnail would only be logged as lost.
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting, so the saved file loses as little of the
            // thumbnail as JPEG allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "save picture failed", e);
        } finally {
            IoUtils.closeQuietly(out);
        }
    }

    /**
     * 相册选中的图片；读不到时为 null
     */
    public static Bitmap getChoosedImage(Activity activity, Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = activity.getContentResolver().openInputStream(data.getData());
            // decodeStream gives null for data it cannot decode, so null here also covers an image
            // format it does not support.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e(TAG, "read picture failed", e);
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    /**
     * 相册选中图片的文件路径；读不到时为 null
     */
    public static String getChoosedImagePath(Activity activity, Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        return getPath(activity, data.getData());
    }

    /**
     * 裁剪 from 指向的图片，按 aspectX:aspectY 的比例输出 outputX x outputY 的 JPEG 到 out
     */
    public static Intent getCropImageIntent(int aspectX, int aspectY, int outputX, int outputY, boolean scale,
                                            Uri from, Uri out) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(from, "image/*");
        // The grant flags let the crop activity read from and write to content uris it holds no
        // permission for itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", scale);
        // With return-data false the cropped image is not put into the result Intent; the caller
        // reads it from out, which is set as EXTRA_OUTPUT below.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    /**
     * 打开系统相册选图，结果回到 activity 的 onActivityResult(requestCode)。multiSelect 且 maxCount 大于 1 时
     * 可多选（数量由相册限制，不一定按 maxCount）。系统相册不带拍照入口，也不预选 selected，故 showCamera 与
     * selected 不起作用。
     */
    public static void startMultipleImageSelector(Activity activity, int requestCode, boolean showCamera, int maxCount,
                                                  ArrayList<String> selected, boolean multiSelect) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is asked for only when both conditions hold: multiSelect true with
        // maxCount 1 still opens a single-choice picker.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect && maxCount > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * startMultipleImageSelector 选中图片的文件路径，按选择顺序；没有选中时为空列表
     */
    public static ArrayList<String> getImagesByImageSelector(Activity activity, Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        List<Uri> uris = new ArrayList<>();
        // A multiple pick returns its items in ClipData, while a single pick may set only getData,
        // so ClipData is checked first and getData is the fallback.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = getPath(activity, uri);
            // Uris that yield no path are dropped, so the list can be shorter than the number of
            // picks, with their order kept.
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    /**
     * A file uri gives its path; a content uri the media store's file path, or, when the store has
     * none, a copy in the cache directory.
     */
    private static String getPath(Context context, Uri uri) {
        // A file uri already holds a filesystem path, so no resolver is needed.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // The DATA column can be null or name a file this app cannot read; either case
                // falls through to the copy below.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            // A failed query is only logged and also falls through to the copy.
            Log.e(TAG, "query path failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            // nanoTime keeps each copy's name distinct; the .jpg suffix is used whatever the
            // source format is.
            File copy = new File(context.getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
            out = new FileOutputStream(copy);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "copy picture failed", e);
            return null;
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
        }
    }
}
