/*
 * Downloads an update APK in the background and reports the outcome. onStartCommand reads the
 * title, URL, force flag and directory extras, checks that the APK path stays inside that
 * directory, and starts a DownloadTask thread. The thread streams the HTTP body to the file and
 * posts progress DownloadEvents on the EventBus. It ends by handing the handler a Message whose
 * what is 0 for success, 1 for failure or -1 for cancellation, and the handler then stops the
 * service.
 */
package com.obsatro.updatemanager;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class UpdateService extends Service {

    private String title;
    private boolean forceUpdate;
    private String downloadUrl;

    private File updateDir = null;
    private File apkFile = null;
    /**
     * Written on the main thread by onStartCommand and onDestroy and read by the download thread
     * after each buffer, so volatile makes the change visible without locking.
     */
    private volatile boolean cancelled = false;

    /**
     * Created once in onCreate and reused for every broadcast; only its action changes, Cancel on
     * a user cancellation and null on failure.
     */
    private Intent broadcastIntent;

    @Override
    public void onCreate() {
        broadcastIntent = new Intent();
        // From API 26, implicit broadcasts no longer reach receivers declared in the manifest, and
        // earlier versions have no action to match, so the intent names the receiver component explicitly.
        ComponentName componentName = new ComponentName(this.getApplicationContext(), "com.galtevel.energy.view.update.UpdateManager$NewAppBroadcastReceiver");
        broadcastIntent.setComponent(componentName);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        cancelled = true;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (null == intent) {
            stopSelf(startId);
            return Service.START_REDELIVER_INTENT;
        } else {
            // Clears a cancellation left by an earlier download so the new task's loop does not
            // stop at its first buffer.
            cancelled = false;
            title = intent.getStringExtra("title");
            downloadUrl = intent.getStringExtra("downloadUrl");
            forceUpdate = intent.getBooleanExtra("isForceUpdate", false);
            updateDir = new File(intent.getStringExtra("updateDir"));
            if (null == downloadUrl) stopSelf();
            // The title becomes the file name, so a title such as ../x would otherwise resolve
            // outside updateDir.
            apkFile = new File(updateDir, title + ".apk");
            if (!isInsideDir(updateDir, apkFile)) {
                handler.sendEmptyMessage(1);
                return Service.START_REDELIVER_INTENT;
            }
            new DownloadTask().start();
            return Service.START_REDELIVER_INTENT;
        }

    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. The separator is
     * appended so a sibling sharing the prefix is rejected: with base /a/upd, /a/update/x.apk
     * fails because it does not start with /a/upd/. An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.startsWith(prefix);
        } catch (IOException e) {
            Log.e(UpdateService.class.getSimpleName(), "IOException", e);
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Created on the thread that constructs the service and handles messages there. Only what 1
     * sends the broadcast, and any value other than 0 and 1 just stops the service.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: // 下载完成
                    DownloadEvent downloadEvent = new DownloadEvent("com.iCleanPower.app.DownloadComplete");
                    EventBus.getDefault().post(downloadEvent);
                    stopSelf();
                    break;
                case 1: // 下载失败
                    DownloadEvent downloadFailed = new DownloadEvent("com.iCleanPower.app.DownloadFailed");
                    downloadFailed.setFailed(true);
                    EventBus.getDefault().post(downloadFailed);
                    // Clears a Cancel action left on the shared intent by an earlier cancelled
                    // download, so the failure broadcast carries no action.
                    broadcastIntent.setAction(null);
                    sendBroadcast(broadcastIntent);
                    stopSelf();
                    break;
                default:
                    stopSelf();
                    break;
            }
        }
    };

    public class DownloadTask extends Thread {
        /**
         * Copied when the task is constructed, so a later start command that overwrites the
         * service fields does not change a download already running.
         */
        private final String downloadUrl = UpdateService.this.downloadUrl;
        private final File apkFile = UpdateService.this.apkFile;
        private final boolean forceUpdate = UpdateService.this.forceUpdate;
        @Override
        public void run() {
            Message message = Message.obtain();

            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;

            try {
                URL url = new URL(downloadUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(20000);
                conn.setReadTimeout(60000);
                conn.connect();

                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // getContentLength gives -1 when the server sends no length; the length > 0
                    // checks below then suppress every progress event.
                    int length = conn.getContentLength();
                    is = conn.getInputStream();
                    fos = new FileOutputStream(apkFile);

                    long count = 0;
                    int progress = 0;
                    byte[] buffer = new byte[1024 * 5];
                    int onceRead;
                    while ((onceRead = is.read(buffer)) != -1) {
                        if (!cancelled) {
                            fos.write(buffer, 0, onceRead);

                            // 更新进度
                            count += onceRead;
                            // Example: length 1,000,000 and count 20,480 give 2,048,000 /
                            // 1,000,000 = 2 percent.
                            int tempProgress = (int) (100L * count / length);
                            if (!forceUpdate) {
                                // 为了防止频繁的通知导致应用吃紧，百分比增加1才通知一次
                                if (length > 0 && (progress == 0 || (tempProgress - progress) >= 1)) {
                                    progress = tempProgress;
                                    DownloadEvent downloadEvent = new DownloadEvent("com.iCleanPower.app.Downloading");
                                    downloadEvent.setProgress(progress);
                                    EventBus.getDefault().post(downloadEvent);
                                }
                            } else {
                                if (length > 0 && (progress == 0 || (tempProgress - progress) >= 1)) {
                                    progress = tempProgress;
                                    DownloadEvent forceUpdating = new DownloadEvent("com.iCleanPower.app.ForceUpdating");
                                    forceUpdating.setProgress(progress);
                                    EventBus.getDefault().post(forceUpdating);
                                }
                            }
                        } else {
                            // A cancellation marks the result -1, so the handler only stops the
                            // service; for an optional update the receiver also gets the Cancel
                            // broadcast.
                            message.what = -1;
                            if (!forceUpdate) {
                                broadcastIntent.setAction("com.iCleanPower.app.Cancel");
                                sendBroadcast(broadcastIntent);
                            }
                            break;
                        }
                    }
                    fos.flush();
                    // Success needs at least one byte written and no cancellation: an empty body
                    // gives 1, and a cancel seen after the last read gives -1.
                    if (count > 0 && !cancelled) message.what = 0;
                    else message.what = cancelled ? -1 : 1;
                } else {
                    message.what = 1;
                }
            } catch (MalformedURLException e) {
                message.what = 1;
                Log.e(UpdateService.class.getSimpleName(), "MalformedURLException", e);
            } catch (IOException e) {
                message.what = 1;
                Log.e(UpdateService.class.getSimpleName(), "IOException", e);
            } finally {
                if (conn != null) conn.disconnect();
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        Log.e(UpdateService.class.getSimpleName(), "IOException", e);
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Log.e(UpdateService.class.getSimpleName(), "IOException", e);
                    }
                }
                handler.sendMessage(message);
            }
        }
    }
}
