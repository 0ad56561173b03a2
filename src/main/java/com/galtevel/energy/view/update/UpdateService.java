/*
 * Downloads the file named by a start intent on a background thread and saves it as the given
 * title plus ".apk" inside the given directory. Progress goes out as EventBus events as bytes
 * arrive. onStartCommand copies the extras into fields, and a new DownloadThread snapshots them.
 * The thread ends by sending one result code to the handler, which posts a completion or failure
 * event and then stops the service. The volatile cancelled flag links onDestroy to the running
 * loop, which checks it after every read.
 */
package com.galtevel.energy.view.update;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.galtevel.energy.bean.CommonEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class UpdateService extends Service{
    /*--title 资源文件名(不含后缀,作为下载后的保存文件名称)--*/
    private String title;
    /*--downloadUrl 资源下载的Url地址--*/
    private String downloadUrl;
    /*--updateDir 下载资源的存放目录--*/
    private File updateDir = null;
    /*--下载资源文件--*/
    private File apkFile = null;
    //是否需要强制更新
    private boolean forceUpdate;
    /**
     * Volatile because onDestroy writes it on the main thread while the download thread reads it
     * on each loop pass.
     */
    private volatile boolean cancelled = false;
    //    定义一个Intent
    private Intent mIntent;
    /**
     * Created when the service is constructed, so messages run on that thread's looper. Code 0
     * means finished, 1 means failed, and any other code, such as the -1 used for cancel, only
     * stops the service.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    CommonEvent commonEvent = new CommonEvent("com.iCleanPower.app.DownloadFailed");
                    commonEvent.setChange(true);
                    EventBus.getDefault().post(commonEvent);
                    // mIntent is sent with whatever component and action it already holds; this
                    // branch sets no action.
                    sendBroadcast(mIntent);
                    stopSelf();
                    break;
                case 0:
                    EventBus.getDefault().post(new CommonEvent("com.iCleanPower.app.DownloadComplete"));
                    stopSelf();
                    break;
                default:
                    stopSelf();
            }
        }
    };

    @Override
    public void onCreate() {
        mIntent = new Intent();
        // Below API 26 the intent keeps no component and goes out as a plain broadcast.
        if(Build.VERSION.SDK_INT >= 26){
//            需要改变组件指向 不然无法接收到广播
            ComponentName component = new ComponentName(getApplicationContext(), "com.galtevel.energy.view.update.UpdateManager$NewAppBroadcastReceiver");
            mIntent.setComponent(component);
        }
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without an intent there are no extras to read, so this start request is stopped at once.
        if (intent == null) {
            stopSelf(startId);
            return START_REDELIVER_INTENT;
        }
        // Reset so that a start arriving after a cancel can download again.
        cancelled = false;
        //得到下载资源的相关参数
        title = intent.getStringExtra("title");
        downloadUrl = intent.getStringExtra("downloadUrl");
        forceUpdate = intent.getBooleanExtra("isForceUpdate",false);
        updateDir = new File(intent.getStringExtra("updateDir"));
        if (downloadUrl == null)
            stopSelf();
        // For example, title "app" gives updateDir/app.apk.
        apkFile = new File(updateDir, title + ".apk");
        //开启更新文件下载线程
        new DownloadThread().start();

        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        cancelled = true;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Fields are copied when the thread is constructed, so a later onStartCommand that reassigns
     * the service fields does not change a download already running.
     */
    public class DownloadThread extends Thread {
        private final String downloadUrl = UpdateService.this.downloadUrl;
        private final File apkFile = UpdateService.this.apkFile;
        private final boolean forceUpdate = UpdateService.this.forceUpdate;

        @SuppressWarnings("resource")
        @Override
        public void run() {
            // Obtained before the try so the finally block can always send exactly one result,
            // whichever path ran.
            Message msg = Message.obtain();//新建Message
            HttpURLConnection huc=null;
            InputStream is=null;
            FileOutputStream fos=null;
            try {
                // Last percentage posted. While it is 0, every chunk posts an event.
                int updateProgress = 0;
                URL url = new URL(downloadUrl);
                huc = (HttpURLConnection) url
                        .openConnection();
                huc.setRequestMethod("GET");
                huc.setConnectTimeout(20 * 1000);
                // A connect wait past 20 s or a read stall past 60 s throws IOException, which
                // ends in code 1.
                huc.setReadTimeout(60 * 1000);
                huc.connect();
                if (huc.getResponseCode() == 200) {
                    int len = 0;
                    long current = 0L;
                    // This is -1 when the server sends no length; progress then stays 0.
                    int total = huc.getContentLength();
                    is = huc.getInputStream();
                    fos = new FileOutputStream(apkFile);// FileOutputStream是写入到文件
                    byte[] buf = new byte[5 * 1024];
                    while ((len = is.read(buf)) != -1) {
                        if (!cancelled) {
                            fos.write(buf, 0, len);
                            current += len;// 计算当前读取了多少个字节
                            // Multiplying as long avoids int overflow. For example, current 51200
                            // and total 204800 gives 25.
                            int progress = total > 0 ? (int) (current * 100 / total) : 0;
                            if (forceUpdate){
                                // Posts on the first chunk and then only when the percentage has
                                // risen by at least one point, for example 25 then 26.
                                if (updateProgress==0||(progress - updateProgress) >= 1) {
                                    CommonEvent event = new CommonEvent(
                                            "com.iCleanPower.app.ForceUpdating");
                                    event.setProgress(progress);
                                    EventBus.getDefault()
                                            .post(event);
                                    updateProgress = progress;
                                }
                            }else {
                                if (updateProgress==0||(progress - updateProgress) >= 1) {
                                    CommonEvent event = new CommonEvent(
                                            "com.iCleanPower.app.Downloading");
                                    event.setProgress(progress);
                                    EventBus.getDefault()
                                            .post(event);
                                    updateProgress = progress;
                                }
                            }
                        } else {
                            // The chunk read when the cancel is seen is not written. The cancel
                            // broadcast goes out only for an update that is not forced.
                            msg.what = -1;
                            if (!forceUpdate) {
                                mIntent.setAction("com.iCleanPower.app.Cancel");
                                sendBroadcast(mIntent);
                            }
                            break;
                        }
                    }
                    fos.flush();
                    // A download of zero bytes with no cancel counts as failed (1), and a
                    // cancelled one gives -1.
                    if (current > 0 && !cancelled) {// 已下载到数据且未取消时标记为完成
                        msg.what = 0;
                    } else {
                        msg.what = cancelled ? -1 : 1;
                    }
                } else {
                    // Any status other than 200 is treated as a failure.
                    msg.what = 1;
                }
            } catch (MalformedURLException e) {
                msg.what = 1;
                Log.e("UpdateService", "MalformedURLException", e);
            }catch (IOException e) {
                msg.what = 1;
                Log.e("UpdateService", "IOException", e);
            } finally {
                // Runs on every path, including errors, and closes the connection and both streams
                // separately so that one failed close does not skip the rest.
                if (huc != null) {
                    huc.disconnect();
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        Log.e("UpdateService", "IOException", e);
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Log.e("UpdateService", "IOException", e);
                    }
                }
                // Sent last, after the output file is closed, so the handler reacts only once the
                // file is complete.
                handler.sendMessage(msg);
            }
        }
    }
}
