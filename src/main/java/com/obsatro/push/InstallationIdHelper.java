/*
 * Builds a per-install device identifier from a random UUID and the platform ANDROID_ID setting.
 * The UUID is written once to an INSTALLATION file in the app's private files directory, then read
 * back and cached in a static field. Later calls skip the disk but query the setting again each
 * time.
 */
package com.obsatro.push;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

class InstallationIdHelper {

    /**
     * Holds the cached file contents; it stays null until the first read completes and is shared
     * by all callers.
     */
    private static String installationId = null;

    public synchronized static String getInstallationId(Context context) {
        // Because the method is synchronized on the class, concurrent first calls cannot both
        // create and read the file.
        if (installationId == null) {
            File installation = new File(context.getFilesDir(), "INSTALLATION");
            try {
                if (!installation.exists())
                    writeInstallationFile(installation);
                installationId = readInstallationFile(installation);
            } catch (Exception e) {
                // A write failure reaches the caller as an unchecked exception, and the cache
                // stays null, so the next call tries again.
                throw new RuntimeException(e);
            }
        }
        String android_id = Settings.System.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return installationId + android_id;
    }

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = null;
        byte[] bytes = null;
        try {
            f = new RandomAccessFile(installation, "r");
            bytes = new byte[(int) f.length()];
            f.readFully(bytes);
        } catch (Exception e) {
            Log.e("GetAndroidId", e.getMessage());
        } finally {
            if (f != null)
                f.close();
        }
        // If opening or reading the file fails, the error is logged and an empty string is
        // returned, which the caller then caches.
        if (bytes == null) {
            return "";
        } else {
            return new String(bytes);
        }
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(installation);
            String id = UUID.randomUUID().toString();
            out.write(id.getBytes());
        } catch (Exception e) {
            installation.delete();
            Log.e("writeInstallationFile", e.getMessage());
            throw new IOException(e);
        } finally {
            if (out != null)
                out.close();
        }
    }
}
