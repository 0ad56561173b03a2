/*
 * Checks a remote JSON manifest for a newer build of the running app, asks the user, hands the
 * download to UpdateService and installs the resulting package only if its package name and
 * signing certificates match the installed app. initUpdate stores the shared static configuration,
 * resolves the download folder and notification channel, and starts UpdateCheckTask on a
 * background thread to fill the version fields. checkUpdateAndNotify later shows a blocking dialog
 * or an optional one, depending on the manifest's force flag. Download progress and results arrive
 * as DownloadEvent titles over EventBus or as broadcast actions, and drive either a custom
 * notification or a progress dialog. Most state is static and shared by the instance, the receiver
 * and the dialogs; stopUpdate clears it.
 */
package com.obsatro.updatemanager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created single instance whose constructor registers it with EventBus. Every path that
 * ends the flow either calls stopUpdate or unregisters and nulls instance itself, so the next
 * getInstance builds a new, newly registered object.
 */
@SuppressWarnings({ "ConstantConditions", "Convert2Lambda" })
public class UpdateManager {

    //static
    private static UpdateManager instance;
    // Used as the downloaded package's file name, as the title extra for the service and in the
    // fallback folder name.
    private static String appName = "示例应用";

    // Held weakly and replaced on every checkUpdateAndNotify call; dialogs and service starts read
    // it through getMainContext.
    private static WeakReference<Context> contextRef = null;
    // Strong context from initUpdate, used for path setup, building notifications and installing
    // from the event handler.
    private static Context context;
    // Only created in the forced-update flow, so code outside that flow must not assume it exists.
    private static ProgressDialog progressDialog;
    // Set by the check thread when the server's version code is greater than the installed one.
    public static boolean hasNewVersion = false;    //是否有新版本
    // Set true just before the service is started and false again on completion, failure or
    // install.
    public static boolean downloading = false;
    // Taken from the manifest only after it passed the https check, then handed to the service as
    // an extra.
    public static String downloadUrl;

    //main
    private TextView versionCodeView;
    private TextView newVersionContentView;
    private TextView cancelButton;
    private TextView sureButton;

    // Manifest endpoint fetched by UpdateCheckTask.
    private String updateUrl = "https://update.example/app/release/ehome/update.json";
    // Language code of the current locale, used to pick which description field of the manifest is
    // shown.
    private static String language;
    private String newVersionDescription;
    private String newVersionName;//版本名字
    private String newVersionSize;
    // Compared with currentVersionCode to decide hasNewVersion; shown as-is in the forced-update
    // dialog.
    private int newVersionCode;//服务器上最新版本的版本号
    // Filled by getVersionCode before the check thread starts; stays 0 if the package lookup
    // fails.
    private int currentVersionCode;//当前版本的版本号
    // Passed to the service as the target folder; apkFile lives directly inside it.
    private static String updateDir;
    private File updateDirFile;
    // installApk verifies and opens this path and deleteApk removes it, so both act on the same
    // file.
    private static File apkFile;
    // From the manifest's isForceupdate field; selects the blocking dialog path over the
    // notification path throughout the class.
    private static boolean forceUpdate; //强制更新
    // Told through onDismiss whenever a dialog path ends the update flow.
    private static UpdateCallback callback;

    //通知
    private static NotificationManager manager;
    private static RemoteViews rv;
    private static Notification notification;
    // Set from a failed download event; stopUpdate only cancels notification 0 when this is true.
    private static boolean isCancel = false;
    private static int iconResId;
    private static String channelId = "EHome";
    private static String channelName;
    // Low importance so the progress notification makes no sound; the channel also has lights,
    // vibration and badge turned off.
    private static int importance = NotificationManager.IMPORTANCE_LOW;
    // Shown after the start text in the progress notification title.
    private static String appLabel;

    // Only set once a manifest was fully parsed; until then checkUpdateAndNotify shows no update
    // dialog.
    private boolean infoLoaded = false;

    // channelName must be set here because initPath and buildNotification create the channel from
    // it.
    private UpdateManager() {
        channelName = "消息推送";
        EventBus.getDefault().register(this);
    }

    // Returns the current instance, or creates and registers a new one after a cancel path or
    // stopUpdate has cleared it.
    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    // Throws rather than returning null when no context was stored or the stored one was
    // collected, so callers always get a live context or an exception.
    public static Context getMainContext() {
        if (contextRef == null || contextRef.get() == null) {
            throw new NullPointerException("mainContent is null reference");
        }
        return contextRef.get();
    }

    /*
        初始化目录
     */
    private void initPath() {
        // Read here so UpdateCheckTask, which runs right after, can choose the description
        // language.
        language = this.getLanguage(context);

        // The manager is fetched here as well as in buildNotification so the cancelAll calls in
        // the dialogs work even in the forced flow, where no notification is ever built.
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 仅在8.0及以上使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
        }

        // With mounted external storage the package goes into the shared vendor download folder,
        // otherwise into an app-private folder under the files directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            this.getAvailableSize(Environment.getExternalStorageDirectory());
            updateDir = getDownloadPath();
            updateDirFile = new File(updateDir);
        } else {
            this.getAvailableSize(Environment.getDataDirectory());
            updateDir = context.getFilesDir().getAbsolutePath() + "/" + appName + "Update";
            updateDirFile = new File(updateDir);
        }

        // For example, updateDir /x/download gives the path /x/download/<appName>.apk.
        apkFile = new File(updateDir, appName + ".apk");
    }

    /*
        获取下载目录
     */
    private String getDownloadDir() {
        // Uses external storage when mounted, otherwise the app's cache directory, then appends a
        // fixed vendor folder.
        String downloadPath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                PathUtils.getExternalStoragePath() : context.getCacheDir().getAbsolutePath();
        return downloadPath + File.separator + "examplevendor";
    }

    // Appends a download subfolder, e.g. a storage root of /storage/emulated/0 gives
    // /storage/emulated/0/<vendor folder>/download.
    private String getDownloadPath() {
        return getDownloadDir() + File.separator + "download";
    }

    // Builds the ongoing progress notification from a custom layout and keeps rv and notification
    // in static fields so later progress events can edit the views and repost. The builder uses
    // the static context, so initUpdate must have run first.
    private static void buildNotification(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // 仅在8.0及以上使用
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);

            builder = new Notification.Builder(UpdateManager.context.getApplicationContext(), channelId);
            builder.setGroupSummary(false);
            builder.setGroup("Group");
        } else {
            builder = new Notification.Builder(UpdateManager.context.getApplicationContext());
        }

        // Custom layout with logo, title, percent text and progress bar, filled below.
        rv = new RemoteViews(context.getPackageName(), R.layout.nx_my_notification_update);
        rv.setImageViewResource(R.id.ivLogo, iconResId);

        // Not auto-cancelled and marked ongoing so it stays in place for the whole download.
        notification = builder
                .setAutoCancel(false)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setTicker(context.getString(R.string.download_start))
                .setOngoing(true)   //不让用户随意移除通知栏
                .setContent(rv)
                .build();

        // 进度条
        rv.setTextViewText(R.id.tv_notification_title, context.getString(R.string.download_start) + ":" + appLabel);     //设置标题
        // Starts at 0% with a determinate bar of maximum 100, matching the percent values sent in
        // progress events.
        final String percent = 0 + "%";
        rv.setTextViewText(R.id.tv_notification_progress_text, percent);   //设置百分比
        rv.setProgressBar(R.id.pb_notification_progress, 100, 0, false);  //设置进度
    }

    // Reads the package file's signatures and rejects it when it has none or names a different
    // package. The installed and archive signatures are then compared as sets, so order does not
    // matter but any extra or missing signature does: installed {A} against archive {A, B} gives
    // false. A lookup failure for the installed package also gives false.
    private static boolean matchesInstalledSigner(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null
                    && new HashSet<>(Arrays.asList(installed.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Launches the system installer for apkFile only after the signer check passes; otherwise it
    // logs and returns. Any exception is logged and not rethrown, so a failed install leaves the
    // caller's flow running.
    private static void installApk(Context context) {
        try {
            if (!matchesInstalledSigner(context, apkFile)) {
                Log.e(UpdateManager.class.getName(), "apk package or signature does not match the installed app");
                return;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // From Android 7.0 a file URI handed to another app throws, so a content URI from
            // FileProvider with a read grant is used; the authority is the package name plus
            // .FileProvider and must match the provider the app declares.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                final Uri apkUri = FileProvider.getUriForFile(context,
                        com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".FileProvider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }

            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(UpdateManager.class.getName(), e.getMessage(), e);
        }
    }

    // Stops the download service, drops notification and dialog references and unregisters the
    // instance so the next getInstance starts clean. getMainContext throws instead of returning
    // null, so this needs a live context.
    public static void stopUpdate() {
        if (getMainContext() != null) {
            Intent intent = new Intent(getMainContext(), UpdateService.class);
            getMainContext().stopService(intent);
            if (isCancel) {
                manager.cancel(0);
            }
            manager = null;
            rv = null;
            notification = null;
            progressDialog = null;
            if (instance != null) {
                EventBus.getDefault().unregister(instance);
            }
            instance = null;
        }
    }

    /*
        启动服务下载
     */
    private static void startDownloadService() {
        // Marked before starting so isDownloading reports true at once; the service gets the
        // folder, URL and force flag as extras.
        downloading = true;
        Intent intent = new Intent(getMainContext(), UpdateService.class);
        intent.putExtra("title", appName);
        intent.putExtra("updateDir", updateDir);
        intent.putExtra("downloadUrl", downloadUrl);
        intent.putExtra("isForceUpdate",forceUpdate);
        getMainContext().startService(intent);
    }

    /*
        强制更新提示进度条
     */
    private void showProgressDialog() {
        // Blocking 0–100 progress dialog for forced updates, advanced by ForceUpdating events. It
        // cannot be cancelled, so back is routed to a confirmation instead; returning false does
        // not close it because it is not cancelable.
        progressDialog = new ProgressDialog(getMainContext());
        progressDialog.setTitle(getMainContext().getResources().getString(R.string.version_update));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setMessage(getMainContext().getString(R.string.download_start));
        progressDialog.show();
        progressDialog.setProgress(0);

        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    showCancelConfirm();
                }
                return false;
            }
        });
    }

    /*
        提示安装
     */
    private static void showInstallDialog() {
        // Non-cancelable prompt shown after a forced download completes; every exit dismisses it,
        // clears all notifications, calls stopUpdate and notifies the callback.
        AlertDialog.Builder builder = new AlertDialog.Builder(getMainContext());
        builder.setTitle(getMainContext().getResources().getString(R.string.install));
        builder.setCancelable(false);
        builder.setMessage(getMainContext().getResources().getString(R.string.download_complete));
        builder.setPositiveButton(getMainContext().getResources().getString(R.string.install), null);

        builder.setNegativeButton(getMainContext().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                manager.cancelAll();
                stopUpdate();
                callback.onDismiss();
            }
        });

        final AlertDialog dialog = builder.create();
        dialog.show();
        // The button only exists after show, so the install handler is attached here; getButton
        // before show returns null.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                installApk(getMainContext());
                dialog.dismiss();
                manager.cancelAll();
                stopUpdate();
                callback.onDismiss();
            }
        });

        // Back behaves like the cancel button.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                    manager.cancelAll();
                    stopUpdate();
                    callback.onDismiss();
                }
                return false;
            }
        });
    }

    /*
        提示更新
     */
    private void showUpdateDialog() {
        // Forced-update prompt showing the server version code. Confirming opens the progress
        // dialog and starts the download; declining or back unregisters this instance and clears
        // it without calling stopUpdate.
        View view = LayoutInflater.from(getMainContext()).inflate(R.layout.nx_update_dialog, null);
        versionCodeView = view.findViewById(R.id.version_code);
        newVersionContentView = view.findViewById(R.id.new_version_content);
        cancelButton = view.findViewById(R.id.cancel_update);
        sureButton = view.findViewById(R.id.sure_update);

        AlertDialog.Builder builder = new AlertDialog.Builder(getMainContext(), R.style.AlertDialogStyle);
        builder.setCancelable(false);

        cancelButton.setText(getMainContext().getString(R.string.quit));
        versionCodeView.setText(newVersionCode + "");
        newVersionContentView.setText(newVersionDescription);

        // The dialog is shown first and its content then replaced with the inflated view; the
        // window size is applied afterwards through its attributes.
        final AlertDialog dialog = builder.show();
        dialog.setContentView(view);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // dp values are scaled by screen density, e.g. density 2.0 gives 800 by 600 pixels.
        params.height = dpToPx(getMainContext(), 400);
        params.width = dpToPx(getMainContext(), 300);
        dialog.getWindow().setAttributes(params);

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showProgressDialog();
                startDownloadService();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // After this, getInstance creates and registers a new instance, so this one stops
                // receiving events.
                EventBus.getDefault().unregister(UpdateManager.this);
                instance = null;
                manager.cancelAll();
                callback.onDismiss();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                    EventBus.getDefault().unregister(UpdateManager.this);
                    instance = null;
                    manager.cancelAll();
                    callback.onDismiss();
                }
                return false;
            }
        });
    }

    /*
        提示取消
     */
    private void showCancelConfirm() {
        // Asked when back is pressed on the forced progress dialog: quitting stops the service and
        // ends the flow, while the other button only closes this prompt and leaves the download
        // running.
        AlertDialog.Builder builder = new AlertDialog.Builder(getMainContext());
        builder.setTitle(getMainContext().getResources().getString(R.string.exit_yes));
        builder.setCancelable(false);
        builder.setMessage(getMainContext().getString(R.string.cancel_notice));
        builder.setPositiveButton(getMainContext().getResources().getString(R.string.quit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                manager.cancelAll();
                stopUpdate();
                callback.onDismiss();
            }
        });
        builder.setNegativeButton(getMainContext().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        Dialog dialog = builder.create();
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                }
                return false;
            }
        });
    }

    // Optional-update prompt showing the version name. Confirming starts the download with
    // progress only in the notification; cancel and back only dismiss, leaving instance,
    // infoLoaded and hasNewVersion set so the next check shows it again.
    private void showUpdateAvailableDialog() {
        View view = LayoutInflater.from(getMainContext()).inflate(R.layout.nx_update_dialog, null);
        versionCodeView = view.findViewById(R.id.version_code);
        newVersionContentView = view.findViewById(R.id.new_version_content);
        cancelButton = view.findViewById(R.id.cancel_update);
        sureButton = view.findViewById(R.id.sure_update);

        AlertDialog.Builder builder = new AlertDialog.Builder(getMainContext(), R.style.AlertDialogStyle);
        builder.setCancelable(false);

        versionCodeView.setText(newVersionName+"");
        newVersionContentView.setText(newVersionDescription);

        final AlertDialog dialog = builder.show();
        dialog.setContentView(view);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = dpToPx(getMainContext(), 400);
        params.width = dpToPx(getMainContext(), 300);
        dialog.getWindow().setAttributes(params);

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startDownloadService();
                ToastUtils.showLong("版本将处于后台下载，您可以在通知栏查看实时下载进度，请勿在下载期间退出APP");
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                }
                return false;
            }
        });
    }

    // Removes the previous package file; a missing file only makes delete return false.
    private static void deleteApk(){
        if (apkFile.delete()){ }
        else{ }
    }

    // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 300 dp at
    // density 1.5 gives 450.
    private int dpToPx(Context context, float dpValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // Free space is block size times available blocks, both read as long first so the product
    // cannot overflow int.
    private long getAvailableSize(File path) {
        StatFs statFS = new StatFs(path.getPath());
        long blockSize = statFS.getBlockSize();
        long availableBlocks = statFS.getAvailableBlocks();
        return blockSize * availableBlocks;
    }

    // Returns a code such as zh, ja or en from the current configuration's locale.
    private String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    // Stores the installed version code in currentVersionCode, which the check thread compares
    // against; on lookup failure it returns the previous value, 0 if never set.
    public int getVersionCode(Context context) {
        try {
            PackageInfo pi=context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            currentVersionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return currentVersionCode;
    }

    // Returns an empty string if the package lookup fails.
    public String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    // True only while a download started for a detected newer version has not yet completed,
    // failed or installed.
    public boolean isDownloading() {
        return hasNewVersion && downloading;
    }

    // Automatic check: shows nothing when there is no update.
    public void checkUpdate(Context context) {
        checkUpdateAndNotify(context, false);
    }

    // Shows a dialog only if the manifest was parsed and reported a newer version, choosing the
    // forced or optional one. A manual check otherwise shows the toast, including while the check
    // thread is still running.
    public void checkUpdateAndNotify(Context context, boolean manual) {
        contextRef = new WeakReference<>(context);
        if (infoLoaded && hasNewVersion) {
            if (forceUpdate) {
                showUpdateDialog();
            } else {
                showUpdateAvailableDialog();
            }
        } else if (manual) {
            ToastUtils.showShort(context.getResources().getString(R.string.is_new_version));
        }
    }

    // Must be called before any check: stores the context, icon, label and callback, resolves
    // paths, removes any leftover package and starts the manifest check. If the folder cannot be
    // created it returns without checking, so infoLoaded stays false.
    public void initUpdate(Context context, int logoResId, String name, UpdateCallback updateCallback) {
        UpdateManager.context = context;
        iconResId = logoResId;
        appLabel = name;
        callback = updateCallback;

        this.initPath();

        if (!updateDirFile.exists()) {
            if (!updateDirFile.mkdirs()) {
                return;
            }
        }

        // Both branches read the installed version code before starting the thread so the
        // comparison uses it; an existing package is deleted first.
        if (!apkFile.exists()){
            this.getVersionCode(UpdateManager.context);
            new UpdateCheckTask().start();
        } else if (apkFile.exists()) {
            deleteApk();
            this.getVersionCode(UpdateManager.context);
            new UpdateCheckTask().start();
        }
    }

    // Fetches the manifest with 5-second connect and read timeouts and parses it. Fields are
    // written only after the download URL passes the https check, and infoLoaded is set last so a
    // caller never sees it true with fields missing. Any network or JSON error is logged and
    // leaves earlier values in place.
    public class UpdateCheckTask extends Thread {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream inputStream = null;
            ByteArrayOutputStream baos = null;
            try {
                conn = (HttpURLConnection) new URL(updateUrl).openConnection();
                conn.setRequestMethod("GET");
                conn.setRequestProperty("Content-Type", "application/octet-stream");
                conn.setDoOutput(false);
                conn.setDoInput(true);
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setReadTimeout(5000);
                conn.setConnectTimeout(5000);
                conn.connect();
                // Any other status code is only logged, leaving infoLoaded unchanged.
                if (conn.getResponseCode() == 200) {
                    inputStream = conn.getInputStream();

                    baos = new ByteArrayOutputStream();
                    int len;
                    byte[] buffer = new byte[1024];
                    while ((len = inputStream.read(buffer)) != -1) {
                        baos.write(buffer, 0, len);
                    }

                    // Decodes with the platform default charset, which is UTF-8 on Android.
                    String respond = baos.toString();

                    // 获取服务器上最新版本的更新信息
                    SafeJson jsonObject = new SafeJson(new JSONObject(respond));
                    // A URL without https aborts through the catch before any field is stored.
                    if (!jsonObject.getString("New_version_url").startsWith("https://")) {
                        throw new IOException("update package url is not https");
                    }
                    newVersionCode = jsonObject.getInt("Ver_code");
                    newVersionName = jsonObject.getString("Version_name");
                    newVersionSize = jsonObject.getString("Version_size");

                    // Matches on the end of the language code: zh picks Description, ja picks
                    // Description_ja, anything else such as fr picks Description_en.
                    if (language.endsWith("zh")) { //中文
                        newVersionDescription = jsonObject.getString("Description"); //获取更新说明
                    } else if (language.endsWith("ja")) { //日文
                        newVersionDescription = jsonObject.getString("Description_ja");
                    } else {
                        newVersionDescription = jsonObject.getString("Description_en");  //获取英文或其他语言的更新说明
                    }
                    // Only 1 and 0 change the flag; any other value keeps the previous setting.
                    if (jsonObject.getInt("isForceupdate") == 1){
                        forceUpdate = true;
                    }
                    else if (jsonObject.getInt("isForceupdate") == 0){
                        forceUpdate = false;
                    }
                    downloadUrl = jsonObject.getString("New_version_url");	//获取新版本apk的下载地址

                    // 用当前版本号和服务器最新版本号对比，确定是否有新版本
                    if (currentVersionCode < newVersionCode) {
                        // For example, installed 41 against server 42 sets true; an equal or lower
                        // server code sets false.
                        hasNewVersion = true;
                    } else {
                        hasNewVersion = false;
                    }

                    infoLoaded = true;
                } else {
                    Log.e("UpdateManager","request err");
                }
            } catch (IOException | JSONException e) {
                Log.e("UpdateManager","run: "+ e.toString());
            } finally {
                // Runs on success and failure alike, closing the connection and both streams.
                if (conn != null) {
                    conn.disconnect();
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Log.e("UpdateManager","run: "+ e.toString());
                    }
                }
                if (baos != null) {
                    try {
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // Receives the actions carried by the pending intents of the completion and failure
    // notifications and repeats the matching handling. It is a static nested class so the system
    // can create it without an outer instance, and it reads the same static state as the manager.
    public static class NewAppBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The notification may not exist when the broadcast arrives, so it is built first;
            // forced updates never use it.
            if (notification == null && !forceUpdate) {
                buildNotification(context);
            }

            String action = intent.getAction();
            switch (action) {
                // Deletes the package, clears the notification and starts the download again.
                case "com.iCleanPower.app.Restart": {
                    deleteApk();
                    if (!forceUpdate) {
                        manager.cancel(0);
                    }
                    startDownloadService();
                    break;
                }
                // Clears the notification before launching the installer.
                case "com.iCleanPower.app.Install": {
                    if (!forceUpdate) {
                        manager.cancel(0);
                    }
                    installApk(context);
                    break;
                }
                // Clears notification 0 regardless of the force flag.
                case "com.iCleanPower.app.Cancel":
                    manager.cancel(0);
                    break;
            }
        }
    }

    /**
     * 此方法做回调使用
     *
     * @param downloadEvent downloadEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventResult(DownloadEvent downloadEvent) {

        // EventBus calls this on the thread that posted the event, so the dialog and view calls
        // below run there. The progress notification is built first for non-forced updates because
        // several branches edit rv and repost it.
        if (notification == null && !forceUpdate) {
            buildNotification(context);
        }

        // Shared by the completion and failure branches as the broadcast wrapped in their pending
        // intents.
        Intent intent=new Intent();

        // Titles are the action strings; empty or null titles are dropped before the switch, which
        // would fail on null.
        if (TextUtils.isEmpty(downloadEvent.getTitle())) {
            return;
        }
        switch (downloadEvent.getTitle()) {
            // Updates percent text and bar in the shared views, then reposts under id 0 so the
            // same notification changes in place; e.g. progress 37 shows 37%.
            case "com.iCleanPower.app.Downloading":
                // 下载中
                int progress = downloadEvent.getProgress();
                String percent = progress + "%";
                rv.setTextViewText(R.id.tv_notification_progress_text, percent);
                rv.setProgressBar(R.id.pb_notification_progress, 100, progress, false);
                manager.notify(0, notification);
                break;
            // Forced path: progress goes to the dialog if it still exists.
            case "com.iCleanPower.app.ForceUpdating":
                int percentage = downloadEvent.getProgress();
                if (progressDialog != null){
                    progressDialog.setProgress(percentage);
                }
                break;
            // Non-forced: replaces the ongoing notification with a dismissible one whose tap
            // broadcasts the install action, then starts the install at once. Forced: closes the
            // progress dialog and asks the user instead.
            case "com.iCleanPower.app.DownloadComplete":
                if (!forceUpdate) {
                    intent.setAction("com.iCleanPower.app.Install");

                    Notification.Builder builder;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder = new Notification.Builder(context.getApplicationContext(), channelId);
                        builder.setGroupSummary(false);
                        builder.setGroup("Group");
                    } else {
                        builder = new Notification.Builder(context.getApplicationContext());
                    }

                    // The install and restart pending intents use the same request code 200;
                    // FLAG_CANCEL_CURRENT replaces any earlier one so a tap sends the latest
                    // action.
                    PendingIntent pIntent = PendingIntent.getBroadcast(context, 200, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                    Notification notification = builder
                            .setAutoCancel(true)
                            .setSmallIcon(android.R.drawable.stat_sys_download_done)
                            .setTicker(context.getString(R.string.download_complete))
                            .setContentTitle(context.getString(R.string.download_complete))
                            .setContentText(context.getString(R.string.click_to_install))
                            .setContentIntent(pIntent)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .build();
                    // Cancelled first so the ongoing notification under id 0 is replaced by the
                    // new one, not kept.
                    manager.cancel(0);
                    manager.notify(0, notification);
                    installApk(context);
                } else {
                    try {
                        progressDialog.cancel();
                    } catch (Exception e) {
                        Log.e("UpdateManager", "progress was gone!");
                    }
                    showInstallDialog();
                }
                downloading = false;
                break;
            // Non-forced: records whether stopUpdate should clear the notification, shows a
            // failure notification whose tap broadcasts restart, and resets the shared progress
            // views to 0% for the next try. Forced: the dialog shows the failure and a restart
            // event is posted straight away.
            case "com.iCleanPower.app.DownloadFailed":
                // 下载失败
                intent.setAction("com.iCleanPower.app.Restart");

                if (!forceUpdate) {
                    isCancel = downloadEvent.isFailed();
                    Notification.Builder builder;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder = new Notification.Builder(context.getApplicationContext(), channelId);
                        builder.setGroupSummary(false);
                        builder.setGroup("Group");
                    } else {
                        builder = new Notification.Builder(context.getApplicationContext());
                    }

                    PendingIntent pIntent = PendingIntent.getBroadcast(context, 200, intent,  PendingIntent.FLAG_CANCEL_CURRENT);
                    Notification notification = builder
                            .setAutoCancel(true)
                            .setSmallIcon(android.R.drawable.stat_sys_download)
                            .setTicker(context.getString(R.string.download_failed))
                            .setContentTitle(context.getString(R.string.download_failed))
                            .setContentText(context.getString(R.string.click_to_redownload))
                            .setContentIntent(pIntent)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setContentIntent(pIntent)
                            .build();
                    rv.setProgressBar(R.id.pb_notification_progress, 100, 0, false);  //设置进度
                    rv.setTextViewText(R.id.tv_notification_progress_text, 0 + "%"); //设置百分比
                    manager.cancel(0);
                    manager.notify(0, notification);
                } else {
                    progressDialog.setMessage(context.getString(R.string.download_failed)+"\n"+context.getString(R.string.restart_download));
                    progressDialog.setProgress(0);
                    // With POSTING delivery this re-enters this handler on the same thread,
                    // reaching the restart branch before this call returns.
                    EventBus.getDefault().post(new DownloadEvent("com.iCleanPower.app.Restart"));
                }
                downloading = false;
                break;
            // Deletes the partial package, clears the notification for non-forced updates and
            // starts the service again.
            case "com.iCleanPower.app.Restart":
                deleteApk();

                if (!forceUpdate) {
                    manager.cancel(0);
                }

                startDownloadService();
                break;
            // Launches the installer and ends the downloading state.
            case "com.iCleanPower.app.Install":
                if (!forceUpdate) {
                    manager.cancel(0);
                }

                installApk(context);
                downloading = false;
                break;
            // Clears notification 0 only; the service keeps running.
            case "com.iCleanPower.app.Cancel":
                manager.cancel(0);
                break;
        }
    }

    // Implemented by the caller to learn that the update flow was dismissed.
    public interface UpdateCallback {
        void onDismiss();
    }
}
