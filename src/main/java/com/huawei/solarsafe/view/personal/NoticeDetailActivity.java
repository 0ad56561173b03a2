/*
 * Shows the details of one notice. On each resume, the notice id from the launching intent goes to
 * the presenter. When the presenter returns a SystemQueryNoteInfo through getData, its content
 * gets publisher and time lines and a stylesheet, and the resulting HTML page is written to
 * detail.html under PATH on a background thread. After the write, the page is loaded into the
 * WebView on the UI thread and the topic is shown above it. PATH is built in initView and is used
 * for saving, loading and cleanup, and onDestroy deletes the whole notice folder.
 */
package com.huawei.solarsafe.view.personal;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.PathUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.notice.SystemQueryNoteInfo;
import com.huawei.solarsafe.presenter.personal.NoticePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class NoticeDetailActivity extends BaseActivity<NoticePresenter> implements INoticeView {

    private static final String TAG = "NoticeDetailActivity";

    private WebView webView;
    /**
     * Folder that holds detail.html. It is created by the first save and reused by later saves.
     */
    private File dir;
    /**
     * Notice folder path, ending with a separator. For example, "/storage/emulated/0" becomes
     * "/storage/emulated/0/fusionHome/notice/".
     */
    public String PATH;
    private TextView tvTopic;
    /**
     * External storage root when it is mounted, otherwise the app cache directory.
     */
    private String absolutePath;
    private SystemQueryNoteInfo systemQueryNoteInfo;
    private NoticePresenter mPresenter;

    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.notice_webview);
        tv_title.setText(R.string.details_of_anno_title);
        tvTopic = (TextView) findViewById(R.id.tv_topic);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            absolutePath = PathUtils.getExternalStoragePath();
        } else {
            absolutePath = this.getCacheDir().getAbsolutePath();
        }
        // PATH ends with a separator so that loadWebview can append "detail.html" directly.
        PATH = absolutePath + File.separator + "fusionHome" + File.separator + "notice" + File.separator;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //绑定
        mPresenter = new NoticePresenter();
        // The presenter is created and attached before super.onCreate, so mPresenter is already
        // set while the base activity's creation steps run.
        mPresenter.onViewAttached(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清理通知文件所在文件夹
        File file = new File(PATH);
        // Removes detail.html and its folder so the saved page does not outlive this screen.
        delete(file);
        //解绑
        mPresenter.onViewDetached();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //网络数据加载
        requestData();
    }

    /**
     * 删除当前文件,删除失败提示
     *
     * @param file 待删除文件
     */
    private void del(File file) {
        // A failure only shows a toast; the file is not retried and deletion of other files goes
        // on.
        boolean isDel = file.delete();
        if (!isDel) {
            Toast.makeText(NoticeDetailActivity.this, "error occurred onDelete", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 递归删除
     *
     * @param file 待删除文件夹
     */
    private void delete(File file) {
        // A missing path returns quietly, so closing the screen before any save does nothing.
        if (!file.exists()) {
            return;
        }
        // 判断是否是文件夹
        if (file.isDirectory()) {
            // listFiles returns null on an I/O error; then only the folder itself is tried, and
            // that fails if it still holds files.
            File[] files = file.listFiles();
            if (files != null) {
                for (File file1 : files) {
                    if (file1.isDirectory()) {
                        delete(file1);
                    } else {
                        del(file1);
                    }
                }
            }
        }
        // The folder is deleted after its children because File.delete removes only empty folders.
        del(file);
    }


    /**
     * Runs only after saveContent has written the page, and getData has set systemQueryNoteInfo
     * before that, so the topic lookup below has data.
     */
    private void loadWebview() {
        WebSettings mWebSettings = webView.getSettings();

        //取消密码保存
        mWebSettings.setSavePassword(false);

        //允许访问文件
        mWebSettings.setAllowFileAccess(true);

        //是否允许通过file URL加载的Js代码访问其他文件
        mWebSettings.setAllowFileAccessFromFileURLs(false);

        //是否允许通过file URL加载的Js代码读取All内容
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);

        //是否允许执行Js脚本（默认false）
        mWebSettings.setJavaScriptEnabled(false);

        //是否自适应宽度（默认flase）
        mWebSettings.setUseWideViewPort(true);

        //是否自适应屏幕（默认false）
        mWebSettings.setLoadWithOverviewMode(true);

        //布局展示模式
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //是否允许内容提供者
        mWebSettings.setAllowContentAccess(false);

        //是否允许在webview中定位
        mWebSettings.setGeolocationEnabled(false);

        File file = new File(PATH + "detail.html");
        try {
            String filePath = "file://" + file.getAbsolutePath();
            webView.loadUrl(filePath);
        } catch (Exception e) {
            Log.e(TAG, "getData: " + e.getMessage());
        }
        // Covers API levels 11 to 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            //移除系统在旧版本中注入的Js接口
            for (String method : new String[]{"searchBoxJavaBridge_", "accessibility", "accessibilityTraversal"}) {
                webView.removeJavascriptInterface(method);
            }
        }
        // The written page declares no charset, and content.getBytes() uses the platform default,
        // which is UTF-8 on Android.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        // A null topic shows the invalid-value placeholder instead of an empty label.
        if (systemQueryNoteInfo.getTopic() != null) {
            tvTopic.setText(systemQueryNoteInfo.getTopic());
        } else {
            tvTopic.setText(getResources().getString(R.string.invalid_value));
        }
    }

    /**
     * 将通知内容保存为本地html文件，保存后加载到webview
     *
     * @param content 待保存的html内容
     */
    private void saveContent(final String content) {
        if (dir == null) {
            dir = createDirFile();
        }

        String crashFilePath = "detail.html";
        if (TextUtils.isEmpty(crashFilePath)) {
            return;
        }

        final File crashFile = new File(dir, crashFilePath);
        // An existing file is reused, because FileOutputStream truncates it before writing. If
        // createNewFile returns false, nothing is written; if it throws, the error is logged and
        // the write is still tried.
        if (!crashFile.exists()) {
            try {
                boolean isNew = crashFile.createNewFile();
                if (!isNew) {
                    return;
                }
            } catch (IOException e) {
                Log.e(TAG, "handleException: ", e);
            }
        }
        // Writes the file off the UI thread; loadWebview is handed back to the UI thread because
        // WebView calls must run there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                boolean written = false;
                try {
                    fos = new FileOutputStream(crashFile);
                    fos.write(content.getBytes());
                    written = true;
                } catch (Exception e) {
                    Log.e("crashHandle", "error", e);
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                            // The page loads only after the write succeeds and the stream closes
                            // without error, so the file on disk is complete.
                            if (written) runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadWebview();
                                }
                            });
                        } catch (IOException e) {
                            Log.e("fusionHome", "close file error");
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * 创建文件夹
     *
     * @return 文件夹，存储路径为空或创建失败时为null
     */
    private File createDirFile() {
        // Returns null when the storage path is empty, or the folder cannot be created.
        String state = Environment.getExternalStorageState();
        // The storage check only decides whether to go on; the folder created is always PATH.
        String path = absolutePath;
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            path = PathUtils.getExternalStoragePath();
        }
        if (!TextUtils.isEmpty(path)) {
            File file = new File(PATH);
            // mkdirs creates fusionHome and notice as needed, and an existing folder is returned
            // as is.
            if (!file.exists()) {
                boolean mkdirs = file.mkdirs();
                if (mkdirs) {
                    return file;
                } else {
                    return null;
                }
            } else {
                return file;
            }
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void requestData() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                String noticeId = intent.getStringExtra("noticeId");
                // A missing extra gives a null id, which is passed to the presenter unchanged.
                mPresenter.doRequestNoticeContent(noticeId);
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        }
    }

    @Override
    public void getData(BaseEntity be) {
        // Null results and entity types other than SystemQueryNoteInfo are ignored.
        if (be == null) return;
        if (be instanceof SystemQueryNoteInfo) {
            systemQueryNoteInfo = (SystemQueryNoteInfo) be;
            String content = systemQueryNoteInfo.getContent();
            String openTime = Utils.getFormatTimeYYMMDDHHMMSS(systemQueryNoteInfo.getOpenTime());
            // Adds two right-aligned paragraphs after the content: the publisher id and the
            // formatted open time.
            content = content +
                    "<p align='right'>" + "发布人：" + systemQueryNoteInfo.getIntroduceId() +
                    "</p>" + "<p align='right'>" + "时间：" + openTime + "</p>";
            // Images scale to the full page width, the body has 15px margins and a 30px font, and
            // long words wrap.
            String html = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" +
                    "body {margin-right:15px;margin-left:15px;margin-top:15px;font-size:30px;word-wrap:break-word;}</style></header>" + content + "</html>";
            saveContent(html);
        }
    }

    @Override
    public void getNoReadNote(int count) {//实现接口，此方法无实际意义。
    }
}
