/*
 * Compresses a list of image paths on a background thread and passes the saved JPEG paths to a
 * listener on the main thread. doInBackground runs compressImage on each non-empty path. On
 * versions above Q, compressImage may first copy a MediaStore image into the cache through
 * findMediaUri, decodeFromUri and recompressMediaFile. It then downsamples by file size, corrects
 * rotation, optionally scales, and writes through saveBitmap into ticketDir. Inputs that yield
 * null or empty results are dropped, so the result list can be shorter than the input, and
 * setListener must be called before execution for results to be delivered.
 */
package com.obsatro.baselibrary.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.CloseUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

class ImageCompressTask2 : AsyncTask<List<String>, Void, List<String>>() {
    /**
     * When true, the decoded bitmap is scaled by BitmapUtils.scaleBitmap with 480 and 800 before
     * it is saved.
     */
    private var needScale = false
    private var listener: ResultListener? = null

    companion object {
        /**
         * Held in the companion object, so every task instance shares one cached folder.
         */
        private var outputDir: File? = null

        // Reuses the cached output folder, otherwise creates the "ticket" folder
        val ticketDir: File?
            get() {
                if (outputDir != null && outputDir!!.exists()) {
                    return outputDir
                }
                // Above Q the app's own external pictures path is used; otherwise the shared
                // pictures path is used.
                val dir =
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) PathUtils.getExternalAppPicturesPath() else PathUtils.getExternalPicturesPath()
                outputDir = File("$dir${File.separator}ticket")
                if (!outputDir!!.exists()) {
                    if (!outputDir!!.mkdirs()) {
                        // outputDir keeps the missing folder here, so the next call sees it does
                        // not exist and tries again.
                        return null
                    }
                }
                return outputDir
            }
    }

    /**
     * Returns the path of a timestamped JPEG copy in the cache directory, or null if no MediaStore
     * row matches, decoding fails or saving fails.
     */
    private fun recompressMediaFile(path: String): String? {
        val context = Utils.getApp().applicationContext
        val mediaUri = findMediaUri(context, path)
        if (mediaUri == null) return null

        val bitmap = decodeFromUri(Utils.getApp().applicationContext, mediaUri)
        val copyPath = File(context.cacheDir, "${System.currentTimeMillis()}_source.jpeg").absolutePath
        if (bitmap == null || !ImageUtils.save(bitmap, copyPath, Bitmap.CompressFormat.JPEG)) return null

        return copyPath
    }

    private fun compressImage(path: String): String? {
        val sdkInt = Build.VERSION.SDK_INT
        var sourcePath: String? = path
        // On versions above Q, images outside this app's package are first copied through
        // MediaStore into the cache, and the copy is deleted once read; a failure there yields
        // null and skips the image.
        if (sdkInt > Build.VERSION_CODES.Q) {
            if (!path.contains(AppUtils.getAppPackageName())) {
                sourcePath = recompressMediaFile(path)
            }
        }
        if (sourcePath == null || sourcePath.isEmpty()) return null
        val file = sourcePath

        val `is`: FileInputStream
        try {
            `is` = FileInputStream(file)
        } catch (e: FileNotFoundException) {
            // An empty string is returned for a missing file, and doInBackground drops it just
            // like null.
            return ""
        }

        var inSampleSize = 1
        // A size of 2 or more at unit 3 samples by 4, so a 4000x3000 image decodes as 1000x750; a
        // size from 1 up to 2 samples by 2; smaller files keep 1.
        if (FileSizeUtils.getFileSize(file, 3) >= 2) {
            inSampleSize = 4
        } else if (FileSizeUtils.getFileSize(file, 3) >= 1) {
            inSampleSize = 2
        }

        val newOpts = BitmapFactory.Options()
        // RGB_565 stores 2 bytes per pixel and drops alpha, which halves memory compared with
        // ARGB_8888.
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565
        newOpts.inSampleSize = inSampleSize
        val decoded = BitmapFactory.decodeStream(`is`, null, newOpts)
        CloseUtils.closeIO(`is`)
        // The degree is read before the next line deletes the cache copy.
        val degree = DensityUtils.readPictureDegree(file)
        // Only the cache copy is deleted; when no copy was made, file equals path and the caller's
        // image is kept.
        if (file != path) File(file).delete()
        if (decoded == null) return ""
        var bitmap = decoded
        if (degree != 0) {
            bitmap = DensityUtils.rotateBitmap(degree, bitmap)
        } else if (sdkInt > Build.VERSION_CODES.Q) {
            if (!path.contains(AppUtils.getAppPackageName())) {
                // The copy from MediaStore carries no orientation tag, so the original's is read.
                bitmap = DensityUtils.rotateBitmap(DensityUtils.readPictureDegree(path), bitmap)
            }
        }

        if (needScale) bitmap = BitmapUtils.scaleBitmap(bitmap, 480f, 800f)

        // If ticketDir is null, saveBitmap returns null and the image is skipped.
        return saveBitmap(
            bitmap,
            "${System.currentTimeMillis()}_defect_compressed.jpeg",
            ticketDir
        )
    }

    /**
     * Decodes at full resolution with no sampling; any exception, including a null descriptor,
     * yields null.
     */
    private fun decodeFromUri(context: Context, fileUri: Uri): Bitmap? {
        return try {
            val contentResolver = context.contentResolver
            val fileDescriptor = contentResolver.openFileDescriptor(fileUri, "r")!!
            val bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.fileDescriptor)
            fileDescriptor.close()
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Both the display name (the text after the last '/') and the DATA column must match, so
     * "/sdcard/DCIM/a.jpg" queries DISPLAY_NAME "a.jpg". The _ID of the first row is appended to
     * the external images URI.
     */
    private fun findMediaUri(context: Context, targetPath: String): Uri? {
        val contentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentResolver: ContentResolver = context.contentResolver
        val cite = contentResolver.query(
            contentUri,
            null, MediaStore.MediaColumns.DISPLAY_NAME + "= ? AND " + MediaStore.MediaColumns.DATA + "= ?",
            arrayOf(targetPath.substring(targetPath.lastIndexOf("/") + 1), targetPath),
            null
        )
        var uri: Uri? = null
        if (cite!!.moveToFirst()) {
            //获取ID
            val id =
                cite.getLong(cite.getColumnIndex(MediaStore.MediaColumns._ID))
            uri = ContentUris.withAppendedId(contentUri, id)
        }
        cite.close()
        return uri
    }

    override fun onPreExecute() {
        super.onPreExecute()

    }

    override fun doInBackground(vararg params: List<String>?): List<String> {
        // Only the first list passed to execute is processed.
        val newPaths = params[0]
        val resultList = ArrayList<String>()
        if (newPaths != null) {
            for (path in newPaths) {
                if (!TextUtils.isEmpty(path)) {
                    val compressedPath = compressImage(path)
                    if (compressedPath != null && !TextUtils.isEmpty(compressedPath))
                        resultList.add(compressedPath)
                }
            }
        }
        return resultList

    }


    override fun onPostExecute(result: List<String>) {
        super.onPostExecute(result)
        // Runs on the main thread; with no listener set, the result is discarded.
        listener?.onResult(result)
    }

    /**
     * Writes bmp as a JPEG to dir/fileName and returns its absolute path, or null if the folder or
     * the write fails.
     */
    fun saveBitmap(bmp: Bitmap, fileName: String?, dir: File?): String? {
        // A null dir gives null.
        if (dir == null) return null
        if (!dir.exists()) {
            if (!dir.mkdirs()) return null
        }

        val file = File(dir, fileName)
        val baos = ByteArrayOutputStream()
        var fos: FileOutputStream? = null
        var saved = false
        // Quality drops by 10 from 80 until the output is under 101 KiB or quality reaches 0. For
        // example, 80, 70 and then 60 if 70 is still too large.
        var options = 80
        bmp.compress(Bitmap.CompressFormat.JPEG, options, baos)
        while (baos.toByteArray().size / 1024 > 100 && options >= 10) {
            // Clearing the buffer makes each pass measure only the newest encoding.
            baos.reset()
            options -= 10
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos)
        }

        try {
            fos = FileOutputStream(file)
            fos.write(baos.toByteArray())
            fos.flush()
            fos.close()
            saved = true
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            CloseUtils.closeIO(fos, baos)
        }
        // bmp is recycled whether or not saving succeeded, so callers must not use it afterwards.
        if (!bmp.isRecycled) bmp.recycle()
        return if (saved) file.absolutePath else null
    }

    fun setListener(listener: ResultListener) {
        this.listener = listener
    }


    /**
     * As a fun interface it can be passed as a lambda, for example setListener { paths -> }.
     */
    public fun interface ResultListener {
        fun onResult(paths: List<String>?)
    }
}
