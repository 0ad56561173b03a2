/*
 * Tests two CameraUtils helpers for photo results: reading several gallery picks from an intent's
 * ClipData, and saving the camera's thumbnail bitmap to a path only when no photo file is there.
 */
package com.huawei.solarsafe.utils.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CameraUtilsTest {

    @Test
    public void picksFromTheGalleryComeBackAsPathsInTheirOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // b.jpg is the first item and a.jpg is added second, so expecting b then a shows the order
        // is kept, not sorted.
        ClipData clip = ClipData.newRawUri("images", Uri.parse("file:///sdcard/DCIM/b.jpg"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/DCIM/a.jpg")));
        Intent data = new Intent();
        data.setClipData(clip);
        // Each file URI comes back as its plain path without the file scheme.
        assertEquals(Arrays.asList("/sdcard/DCIM/b.jpg", "/sdcard/DCIM/a.jpg"),
                CameraUtils.getImagesByImageSelector(activity, data));
    }

    @Test
    public void theCameraThumbnailIsSavedOnlyWhenThePhotoFileIsMissing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The bitmap goes under the "data" extra, where an image-capture result carries its
        // thumbnail.
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        File missing = new File(activity.getCacheDir(), "shot.jpg");
        CameraUtils.getTakePictureFile(data, missing.getAbsolutePath());
        // A non-zero length shows the thumbnail was written to the path that had no file.
        assertTrue(missing.length() > 0);

        File written = new File(activity.getCacheDir(), "camera.jpg");
        FileOutputStream out = new FileOutputStream(written);
        out.write(new byte[]{1, 2, 3});
        out.close();
        CameraUtils.getTakePictureFile(data, written.getAbsolutePath());
        // The file still holds its three bytes, so an existing photo is not overwritten.
        assertEquals(3, written.length());
    }
}
