/*
 * Shows a frequently asked questions page: it extracts a bundled zip asset into a fixed folder and
 * loads the first extracted file into a WebView. The folder is on external storage, or in the app
 * cache when that storage is not mounted. onCreate calls getPath before scan because scan and
 * unzip both build their paths from absolutePath. On the first launch the folder does not exist,
 * so scan creates it, unzips into it and rescans. Later launches reuse the files already on disk,
 * and a failed extraction deletes the folder so the next launch tries again.
 */
package com.huawei.solarsafe.view.personal;

import android.os.Bundle;
import android.os.Environment;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.blankj.utilcode.util.PathUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.BaseActivity;

import io.rong.imageloader.utils.L;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CommonQuestionActivity extends BaseActivity {

    private static final String TAG = "CommonQuestionActivity";

    private WebView webview;
    private String absolutePath;

    /**
     * Holds the plain files that scan finds; onCreate shows only the first one.
     */
    private List<File> mFiles = new ArrayList<File>();

    private void getPath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            absolutePath = PathUtils.getExternalStoragePath();
        else
            absolutePath = getCacheDir().getAbsolutePath();
        // The trailing separator lets zip entry names be appended directly, e.g.
        // "<root>/iCleanPower/commonQuestion/" plus "a.html".
        absolutePath = absolutePath + File.separator + "iCleanPower" + File.separator + "commonQuestion" + File.separator;
    }

    private void initWebview() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
    }

    private void scan() {
        File file = new File(absolutePath);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();

            if (files == null || files.length <= 0) {
                return;
            }
            // A single entry is treated as a wrapping folder, so its children are listed instead;
            // for a zip whose pages sit under one top folder, this reaches the pages themselves.
            if (files.length == 1) {
                files = files[0].listFiles();
            }

            // Only plain files are kept, and subfolders at this level are ignored.
            for (File f : files) {
                if (f.isFile()) {
                    mFiles.add(f);
                }
            }
        } else {
            // Extraction runs only when this call actually created the folder, so if mkdirs
            // returns false, unzip is skipped and mFiles stays empty.
            if (file.mkdirs()) {
                unzip();
                // unzip deletes the folder on failure, so the rescan happens only after a
                // successful extraction, and that second scan takes the directory branch.
                if (file.exists()) {
                    scan();
                }
            }
        }
    }
    /**
     * 解压
     *
     */
    private void unzip() {
        ZipInputStream zipInputStream = null;
        ByteArrayOutputStream bos = null;
        FileOutputStream fos = null;
        InputStream assets = null;
        try {
            // Reads the zip entries in order: directory entries become folders under absolutePath,
            // and file entries are written to the same relative path there.
            assets = this.getAssets().open("APP常见问题列表.zip");
            zipInputStream = new ZipInputStream(new BufferedInputStream(assets));
            byte[] bs = new byte[1024];
            ZipEntry zipEntry = null;
            int len = 0;

            // 循环遍历解压每个文件
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                // 文件夹
                if (zipEntry.isDirectory()) {
                    File file = new File(absolutePath + zipEntry.getName());
                    if (!file.mkdirs()) {
                        Toast.makeText(this, "mkdirs error !", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // 文件
                    bos = new ByteArrayOutputStream();
                    // Reads 1024 bytes at a time until read returns -1 at the end of the entry,
                    // buffering the whole entry in memory before the output file is opened.
                    while ((len = zipInputStream.read(bs)) != -1) {
                        bos.write(bs, 0, len);
                    }

                    String fileName = zipEntry.getName();
                    byte[] bytes = bos.toByteArray();
                    // 创建新文件
                    if (absolutePath == null || absolutePath.length() == 0) {
                        fos = new FileOutputStream(fileName);
                    } else {
                        fos = new FileOutputStream(absolutePath + fileName);
                    }
                    fos.write(bytes);
                    fos.flush();
                    fos.close();
                }
            }
        } catch (Exception e) {
            // Any failure ends the loop and removes the partly extracted folder, so a later launch extracts again.
            deleteRecursively(new File(absolutePath));
            L.e("unzip", "unzip: " + e.getMessage());
            Toast.makeText(this, R.string.should_haoya, Toast.LENGTH_LONG).show();
        } finally {
            // Each stream is closed in its own try block, so one failing close does not stop the
            // others from closing.
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    L.e(TAG, "unzip: " + e.getMessage());
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    L.e(TAG, "unzip: " + e.getMessage());
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    L.e(TAG, "unzip: " + e.getMessage());
                }
            }
            if (assets != null) {
                try {
                    assets.close();
                } catch (IOException e) {
                    L.e(TAG, "unzip: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Children are deleted first because File.delete does not remove a non-empty directory;
     * listFiles returns null for a plain file, which ends the recursion.
     */
    private void deleteRecursively(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteRecursively(c);
            }
        }
        f.delete();
    }

    @Override
    protected void initView() {
        webview = (WebView) findViewById(R.id.webview);
        initWebview();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPath();
        scan();
        if (mFiles.size() > 0) {
            String name = mFiles.get(0).getName();
            // The title is the file name up to its last dot, e.g. "FAQ.html" gives "FAQ".
            tv_title.setText(name.substring(0, name.lastIndexOf(".")));
            // Whichever file listFiles returned first is loaded; with no extracted files, the
            // title and WebView are left unchanged.
            webview.loadUrl("file://" + mFiles.get(0).getAbsolutePath());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_question;
    }
}
