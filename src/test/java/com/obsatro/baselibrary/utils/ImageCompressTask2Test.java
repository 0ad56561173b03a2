/*
 * Runs ImageCompressTask2 on a gallery picture saved by Bitmap.compress, which writes no
 * orientation, and expects the compressed copy to keep its 200-pixel width, so it was not turned
 * sideways. Media answers for the media store: every query gives one row of id 1 and every open
 * gives the test file. The task runs on the calling thread, and the main looper is idled so that
 * its listener receives the output paths.
 */
package com.obsatro.baselibrary.utils;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.huawei.solarsafe.MyApplicationTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * NATIVE graphics mode makes Bitmap and BitmapFactory run real image code, so the width can be
 * read back from the saved file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = MyApplicationTest.TestApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressTask2Test {

    /** The phone's media store, holding one picture of the gallery as id 1. */
    public static class Media extends ContentProvider {
        /**
         * Static so the test can hand the file to the provider instance that Robolectric creates
         * itself.
         */
        static File picture;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection and selection: any query yields a single row with _ID 1.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
            cursor.addRow(new Object[]{1L});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Every URI opens the same picture, read-only.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void anUprightPictureFromTheGalleryWithoutAnOrientationStaysUpright() throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/wide.jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Media.picture = picture;
        // Registers Media under MediaStore.AUTHORITY, so resolver calls for media URIs reach it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        List<?>[] got = new List<?>[1];
        ImageCompressTask2 task = new ImageCompressTask2();
        task.setListener(paths -> got[0] = paths);
        // With Runnable::run as the executor, the background work runs synchronously on this
        // thread, but AsyncTask still posts the result to the main looper, hence the idle below.
        task.executeOnExecutor(Runnable::run, Collections.singletonList(picture.getAbsolutePath()));
        ShadowLooper.idleMainLooper();
        Bitmap compressed = BitmapFactory.decodeFile((String) got[0].get(0));
        // 200 is the width of the 200x100 landscape picture; a quarter turn would have made it
        // 100.
        assertEquals(200, compressed.getWidth());
    }
}
