/*
 * Packs a file or a directory tree into a zip archive inside a target folder and reports the
 * outcome through ZipCallback; it is a Runnable so it can run off the calling thread. compress
 * empties the target folder of loose files, opens a chain of file, zip and buffered streams, and
 * then addToZip walks the source. addDirectoryToZip recurses into children, and addFileToZip
 * copies each file's bytes into its own entry. Entry names start with the source's own name, so a
 * folder photos holding a.jpg becomes photos/a.jpg.
 */
package com.obsatro.baselibrary.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipCompressor implements Runnable {
    private ZipCallback zipCallback;
    private String dirPath;
    private String zipFileName;
    private File sourceFile;

    public ZipCompressor(String dirPath, String zipFileName, File sourceFile, ZipCallback zipCallback) {
        this.zipCallback = zipCallback;
        this.dirPath = dirPath;
        // The extension is added here, so callers pass the bare name.
        this.zipFileName = zipFileName + ".zip";
        this.sourceFile = sourceFile;
    }

    private void clearFiles(String workspaceRootPath, File dirFile) {
        if (dirFile == null) {
            return;
        }
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.isDirectory()) {
            return;
        }
        // Only regular files directly in the folder are removed; subfolders and their contents
        // stay.
        String[] filePaths = dirFile.list();
        for (int i = 0; i < filePaths.length; i++) {
            String fileName = filePaths[i];
            File file = new File(workspaceRootPath + File.separator + fileName);
            if (!file.isDirectory()) { // 只清除文件，不清除文件夹
                // Each file is renamed to its path plus the current time before deletion, and a
                // failed rename ends the whole clearing pass.
                File renamedFile = new File(file.getAbsolutePath() + System.currentTimeMillis());
                boolean succ = file.renameTo(renamedFile);
                if (!succ) return;
                renamedFile.delete();
            }
        }
    }

    /**
     * 往zip包内增加文件，区分文件还是文件夹
     */
    private void addToZip(ZipOutputStream zos, File file_, String fileName, BufferedOutputStream bos) throws Exception{
        if (file_ == null) {
            return;
        }
        if (file_.isDirectory()){
            addDirectoryToZip(zos, file_, fileName, bos);
        }else {
            addFileToZip(zos, file_, fileName, bos);
        }
    }
    /**
     * 往zip包里增加文件夹
     */
    private void addDirectoryToZip(ZipOutputStream zos, File file_, String fileName, BufferedOutputStream bos) throws Exception {
        File[] files = file_.listFiles();
        try {
            // Only an empty directory gets its own entry, named with a trailing slash; a non-empty
            // one is implied by its children's paths.
            if (files != null && files.length == 0) {
                ZipEntry zipEntry = new ZipEntry(fileName + "/");
                if(zipEntry.getName().contains("../")){
                    // This Exception is not an IOException, so it escapes the catch below and ends
                    // the whole compress call through onZipFail.
                    throw new Exception("文件路径错误");
                }
                zos.putNextEntry(zipEntry);
            }
        }catch (IOException e){
            Log.e("ZipCompressing", "zip failed", e);
        }
        if (files != null) {
            for (int j = 0; j < files.length; j++) {
                addToZip(zos, files[j], fileName + "/" + files[j].getName(), bos);
            }
        }
    }

    /**
     * 往zip包里增加文件
     */
    private void addFileToZip(ZipOutputStream zipOutputStream, File file_, String fileName, BufferedOutputStream bufferedOutputStream) {
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        try {
            ZipEntry zip = new ZipEntry(fileName);
            if(zip.getName().contains("../")){
                // Here the rejection is caught below and only logged, so that one file is left out
                // and zipping continues.
                throw new Exception("文件路径错误");
            }
            zipOutputStream.putNextEntry(zip);
            fis = new FileInputStream(new File(file_.getCanonicalPath()));
            bis = new BufferedInputStream(fis);
            int read = 0;
            while ((read = bis.read()) != -1) {
                // Bytes go through the buffered stream that wraps zipOutputStream, so the flush
                // after the loop is needed to push them into this entry before the next
                // putNextEntry.
                bufferedOutputStream.write(read);
            }
            bufferedOutputStream.flush();
        } catch (Exception e) {
            Log.e("ZipCompressing", "zip failed", e);
            if (e instanceof IOException) {
                // Read or write errors are rethrown unchecked and reach the catch in compress.
                throw new RuntimeException(e);
            }
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Log.e("ZipCompressing", "zip failed", e);
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    Log.e("ZipCompressing", "zip failed", e);
                }
            }
        }
    }

    // 整个压缩过程
    public void compress(String dirPath, String zipFileName, File sourceFile) {
        BufferedOutputStream bufferedOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        String zipFilePath = "";
        FileOutputStream fileOutputStream = null;
        try {
            File dirFile = new File(dirPath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            } else {
                clearFiles(dirPath, dirFile);
            }
            zipFilePath = dirPath + File.separator + zipFileName;
            fileOutputStream = new FileOutputStream(zipFilePath);
            zipOutputStream = new ZipOutputStream(fileOutputStream);
            // The buffered stream is layered on the zip stream, which is why both are passed down
            // the recursion.
            bufferedOutputStream = new BufferedOutputStream(zipOutputStream);
            addToZip(zipOutputStream, sourceFile, sourceFile.getName(), bufferedOutputStream);

        } catch (Exception e) {
            zipCallback.onZipFail();
            Log.e("ZipCompressing", "zip failed", e);
        } finally {
            // Closing the outermost stream first flushes buffered bytes into the zip stream before
            // the archive is finished; the inner closes that follow repeat it.
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    Log.e("ZipCompressing", "zip failed", e);
                }
            }
            if (zipOutputStream != null) {
                try {
                    zipOutputStream.close();
                } catch (IOException e) {
                    Log.e("ZipCompressing", "zip failed", e);
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    Log.e("ZipCompressing", "zip failed", e);
                }
            }
        }
        // This runs on every path out of the try, so after a failure onZipFail is followed by
        // onZipFinish. The path is empty if the error came before zipFilePath was set.
        zipCallback.onZipFinish(zipFilePath);
    }

    @Override
    public void run() {
        compress(dirPath, zipFileName, sourceFile);
    }

    public interface ZipCallback {
        public void onZipFinish(String zipFilePath);

        public void onZipFail();
    }
}
