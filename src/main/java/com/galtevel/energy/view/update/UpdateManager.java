/*
 * Runs an in-app update flow. startUpdate sets up the notification channel and download folder,
 * removes any leftover APK, reads the installed version code and starts UpdateChecker.
 * UpdateChecker fetches a JSON manifest and records the remote version, a description for the
 * current language, the force flag, the download URL and whether the remote build is newer.
 * checkForUpdate, which must be called with a live context after the check has finished, shows
 * either the forced or the optional dialog, and both of them start the download service.
 * getEventResult handles CommonEvent posts from EventBus and NewAppBroadcastReceiver handles
 * notification taps, both through shared static state: progress goes to a notification (optional)
 * or to a progress dialog (forced), and completion leads to installation.
 */
package com.galtevel.energy.view.update;

import android.app.Activity;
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

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.obsatro.push.PushService;
import com.huawei.solarsafe.net.JSONReader;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.personal.AboutActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.obsatro.baselibrary.utils.AppToast;
import com.galtevel.energy.view.EnergyFileHelper;
import com.galtevel.energy.view.my.SettingAboutActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton whose shared state is mostly static, so the static NewAppBroadcastReceiver and the
 * static helpers can reach it without an instance. The instance fields hold the latest manifest
 * values.
 */
public class UpdateManager {

    /**
     * Created lazily by getInstance. cleanup and the quit paths of the forced dialog set it back
     * to null, so the next getInstance builds a new object, and the constructor registers that
     * object with EventBus again.
     */
    private static UpdateManager instance;
    /**
     * The progress notification built by createNotification. While it is null and the update is
     * not forced, getEventResult and the receiver build it before they handle an event.
     */
    private static Notification notification;

    // downloadUrl: 升级包地址
    public static String downloadUrl;

    /**
     * Set only by UpdateChecker after a manifest has been fully parsed. Until then checkForUpdate
     * shows nothing.
     */
    private boolean checked = false;
    /**
     * True when the installed version code is lower than the manifest's Ver_code.
     */
    public static boolean hasNewVersion;
    /**
     * Set when the download service is started. Cleared on a failed or finished download and on
     * Install events.
     */
    public static boolean downloading;
    /**
     * Stays 0 if the package lookup fails, and then any positive remote code counts as newer.
     */
    private int localVersionCode;
    /**
     * Taken from isForceupdate: 1 sets it, 0 clears it, and any other value keeps the previous
     * setting. It chooses between the progress dialog and notification paths and between the two
     * dialogs.
     */
    private static boolean forceUpdate;
    private String fileSize;
    /**
     * Compared with localVersionCode, and shown as a number in the forced dialog.
     */
    private int remoteVersionCode;
    /**
     * Shown in the optional dialog in place of the numeric code.
     */
    private String remoteVersionName;
    /**
     * Picked from the manifest by language suffix in UpdateChecker.
     */
    private String description;

    // 更新目录, 下载后的APK保存地址
    private static String updateDirPath;
    /**
     * startUpdate creates this folder if it is missing and stops when mkdirs fails.
     */
    private File updateDir;
    /**
     * Fixed file name inside updateDirPath. startUpdate, deleteApkFile and installApk all use this
     * path.
     */
    private static File apkFile;
    /**
     * Read in init. UpdateChecker matches its ending to choose the description key.
     */
    private static String language;

    /**
     * The context given to startUpdate, used for the notification builders and for installing. The
     * receiver ignores broadcasts while it is null.
     */
    private static Context appContext;
    private static NotificationManager notificationManager;
    /**
     * Custom layout for the progress notification. getEventResult writes progress into this same
     * object before each notify.
     */
    private static RemoteViews notificationViews;

    /**
     * These four views are looked up again from a newly inflated layout every time one of the
     * update dialogs is shown.
     */
    private TextView sureButton;
    private TextView cancelButton;
    private TextView contentText;
    private TextView versionCodeText;

    /**
     * Copied from a failed download event. cleanup cancels notification id 0 only when it is true.
     */
    private static boolean changed;
    /**
     * Used only in the forced flow. Progress and failure events update it when it exists.
     */
    private static ProgressDialog progressDialog;

    private static String channelId = "EHome";
    /**
     * Filled from a string resource in the constructor. init and createNotification use it when
     * they create the channel.
     */
    private static String channelName;
    /**
     * Context for dialogs and for starting services, set by checkForUpdate. It is held weakly so
     * that the screen can be collected, and getContext throws once it is gone.
     */
    private static WeakReference<Context> contextRef;

    /**
     * Low importance, with lights, vibration and badge turned off in both channel setups, keeps
     * the progress updates quiet.
     */
    private static int channelImportance = NotificationManager.IMPORTANCE_LOW;

    /**
     * 单例实现
     */
    private UpdateManager() {
        channelName = Utils.getString(R.string.message_push_str);
        // Registration makes getEventResult receive CommonEvent posts for as long as this object
        // exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Needs appContext to be set first. It resolves the language, creates the notification channel
     * and picks where the APK is stored.
     */
    private void init() {
        language = Utils.getConfigLanguge(appContext);
        notificationManager = (NotificationManager) appContext.getSystemService(
            Context.NOTIFICATION_SERVICE);
        // From API 26 on, a notification posted with channelId needs an existing channel. Creating
        // one with the same id again updates it instead of adding a second one.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            NotificationChannel mChannel;
            mChannel = new NotificationChannel(channelId, channelName, channelImportance);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(mChannel);
        }
        // With external storage mounted, the folder goes under the helper's root directory;
        // otherwise it goes under the app's internal files folder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            getAvailableSpace(Environment.getExternalStorageDirectory());
            updateDirPath = EnergyFileHelper.getRootDir() + "/SampleAppUpdate";
            updateDir = new File(updateDirPath);
        } else {
            getAvailableSpace(Environment.getDataDirectory());

            updateDirPath = appContext.getFilesDir().getAbsolutePath() + "/SampleAppUpdate";
            updateDir = new File(updateDirPath);
        }
        // installApk reads this path, so the download service must write the package under this
        // name inside the folder it receives.
        apkFile = new File(updateDirPath, "SampleApp.apk");
    }

    /**
     * Builds the ongoing, non-dismissable download notification starting at 0% but does not post
     * it. getEventResult posts it with id 0 on each progress event.
     */
    private static void createNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(
            Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            NotificationChannel mChannel;
            mChannel = new NotificationChannel(channelId, channelName, channelImportance);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(mChannel);
        }
        notificationViews = new RemoteViews(context.getPackageName(),
            R.layout.nx_my_notification_update);
        Notification.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            // The builder uses appContext rather than the argument, so startUpdate must have run
            // before this is called. The receiver checks for that before it calls in here.
            builder = new Notification.Builder(appContext.getApplicationContext(), channelId);
            builder.setGroupSummary(false);
            builder.setGroup("Group");
        } else {
            builder = new Notification.Builder(appContext.getApplicationContext());
        }
        // Create the Notification object.
        notification = builder.setAutoCancel(false)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setTicker(context.getString(R.string.download_start)).setOngoing(true)
            .setContent(notificationViews).build();
        // The texts are set on the shared RemoteViews after build(), and later progress events
        // keep changing the same object.
        notificationViews.setTextViewText(R.id.tv_notification_title,
            context.getString(R.string.download_start) + ":" + context.getResources().getString(
                R.string.eh_home));
        notificationViews.setTextViewText(R.id.tv_notification_progress_text, "0%");
        notificationViews.setProgressBar(R.id.pb_notification_progress, 100, 0, false);
    }

    /**
     * 安装APK
     *
     * @param context 上下文
     */
    private static void installApk(Context context) {
        try {
            PackageInfo archiveInfo = context.getPackageManager().getPackageArchiveInfo(
                apkFile.getAbsolutePath(), 0);
            if (archiveInfo == null || !context.getPackageName().equals(archiveInfo.packageName)) {
                Log.e(UpdateManager.class.getName(), "update package does not match this app");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                Uri contentUri = FileProvider.getUriForFile(context,
                    "com.obsatro.EHome.FileProvider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no activity being able to handle the intent, is logged and the
            // method returns normally.
            Log.e(UpdateManager.class.getName(), e.getMessage(), e);
        }
    }

    /**
     * Stops the download service, removes the progress notification when the last failure event
     * said so, and drops the cached notification objects and the singleton. getContext throws when
     * contextRef was never set, so this needs checkForUpdate to have run first.
     */
    public static void cleanup() {
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), UpdateService.class);
            getContext().stopService(intent);
            if (changed) {
                notificationManager.cancel(0);
            }
            notificationManager = null;
            progressDialog = null;
            notification = null;
            notificationViews = null;
            instance = null;
        }
    }

    /**
     * 启动下载服务
     */
    private static void startDownloadService() {
        // The flag is set before the service starts, so isUpdateReady reports true at once. The
        // service gets the target folder, the URL and the force flag as extras.
        downloading = true;
        Intent intent = new Intent(getContext(), UpdateService.class);
        intent.putExtra("title", "SampleApp");
        intent.putExtra("updateDir", updateDirPath);
        intent.putExtra("downloadUrl", downloadUrl);
        intent.putExtra("isForceUpdate", forceUpdate);
        getContext().startService(intent);
    }

    /**
     * 显示进度框
     */
    private void showProgressDialog() {
        // Modal 0 to 100 progress bar for the forced flow. It cannot be cancelled, and Back opens
        // the exit confirmation instead.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle(getContext().getResources().getString(R.string.version_update));

        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.setMessage(getContext().getString(R.string.download_start));
        progressDialog.show();
        progressDialog.setProgress(0);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Checking for ACTION_UP makes one press react once instead of on both key down
                // and key up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    showExitDialog();
                }
                return false;
            }
        });
    }

    /**
     * Final step of the forced flow. Install, Cancel and Back all clear notifications, run
     * cleanup, stop PushService and exit the app, so the old version cannot go on running.
     */
    private static void showInstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getContext().getResources().getString(R.string.install));
        builder.setCancelable(false);
        builder.setMessage(
            getContext().getResources().getString(R.string.download_complete));//下载完成
        // The listener is left null here and replaced after show, because getButton returns a
        // button only once the dialog is shown.
        builder.setPositiveButton(getContext().getResources().getString(R.string.install), null);
        builder.setNegativeButton(getContext().getResources().getString(R.string.cancel),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    notificationManager.cancelAll();
                    cleanup();
                    Intent intentPush = new Intent(getContext(), PushService.class);
                    getContext().stopService(intentPush);
                    MyApplication.getApplication().exit();
                }
            });//取消
        final AlertDialog dialog = builder.create();
        dialog.show();
        // installApk runs before cleanup, which still needs contextRef to get a context.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                installApk(getContext());
                dialog.dismiss();
                notificationManager.cancelAll();
                cleanup();
                Intent intentPush = new Intent(getContext(), PushService.class);
                getContext().stopService(intentPush);
                MyApplication.getApplication().exit();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    dialogInterface.dismiss();
                    notificationManager.cancelAll();
                    cleanup();
                    Intent intentPush = new Intent(getContext(), PushService.class);
                    getContext().stopService(intentPush);
                    MyApplication.getApplication().exit();
                }
                return false;
            }
        });
    }

    /**
     * Forced variant of the update dialog. Confirming opens the progress dialog and starts the
     * download. Quit or Back clears the singleton and notifications, stops PushService and exits,
     * without calling cleanup.
     */
    private void showForceUpdateDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.nx_update_dialog, null);
        versionCodeText = view.findViewById(R.id.version_code);
        contentText = view.findViewById(R.id.new_version_content);
        cancelButton = view.findViewById(R.id.cancel_update);
        sureButton = view.findViewById(R.id.sure_update);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),
            R.style.AlertDialogStyle);
        builder.setCancelable(false);
        cancelButton.setText(getContext().getString(R.string.quit));
        // Shows the numeric remote code, while the optional dialog shows the version name.
        versionCodeText.setText(remoteVersionCode + "");
        contentText.setText(description);
        final AlertDialog dialog = builder.show();
        //将自定义的布局文件设置给dialog
        dialog.setContentView(view);
        final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = Utils.dp2Px(getContext(), 300);
        lp.height = Utils.dp2Px(getContext(), 400);
        dialog.getWindow().setAttributes(lp);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showProgressDialog();
                startDownloadService();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                instance = null;
                notificationManager.cancelAll();
                Intent intentPush = new Intent(getContext(), PushService.class);
                getContext().stopService(intentPush);
                MyApplication.getApplication().exit();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    dialogInterface.dismiss();
                    instance = null;
                    notificationManager.cancelAll();
                    Intent intentPush = new Intent(getContext(), PushService.class);
                    getContext().stopService(intentPush);
                    MyApplication.getApplication().exit();
                }
                return false;
            }
        });
    }

    /**
     * Confirmation shown over the forced progress dialog. Quit ends the app through cleanup;
     * Cancel or Back only closes this dialog and the download keeps running.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getContext().getResources().getString(R.string.exit_yes));//是否退出
        builder.setCancelable(false);
        builder.setMessage(getContext().getString(R.string.cancel_notice));
        builder.setPositiveButton(getContext().getResources().getString(R.string.quit),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    notificationManager.cancelAll();
                    cleanup();
                    Intent intentPush = new Intent(getContext(), PushService.class);
                    getContext().stopService(intentPush);
                    MyApplication.getApplication().exit();
                }
            });//提示退出
        builder.setNegativeButton(getContext().getResources().getString(R.string.cancel),
            new DialogInterface.OnClickListener() {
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

    /**
     * 显示更新对话框
     */
    private void showUpdateDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.nx_update_dialog, null);
        versionCodeText = view.findViewById(R.id.version_code);
        contentText = view.findViewById(R.id.new_version_content);
        cancelButton = view.findViewById(R.id.cancel_update);
        sureButton = view.findViewById(R.id.sure_update);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),
            R.style.AlertDialogStyle);
        builder.setCancelable(false);
        versionCodeText.setText(remoteVersionName + "");
        contentText.setText(description);
        final AlertDialog dialog = builder.show();
        //将自定义的布局文件设置给dialog
        dialog.setContentView(view);
        final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = Utils.dp2Px(getContext(), 300);
        lp.height = Utils.dp2Px(getContext(), 400);
        dialog.getWindow().setAttributes(lp);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startDownloadService();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    dialogInterface.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * The result of delete is ignored, so a missing file or a failed delete goes on without any
     * sign.
     */
    private static void deleteApkFile() {
        if (!apkFile.delete()) {

        }
    }

    /**
     * Free bytes are available blocks times block size, computed in long: for example 1,000,000
     * blocks of 4,096 bytes gives 4,096,000,000, which is too large for an int.
     */
    private long getAvailableSpace(File dirFile) {
        StatFs statFs = new StatFs(dirFile.getPath());
        long blockSize = statFs.getBlockSize();
        long blocks = statFs.getAvailableBlocks();
        return blocks * blockSize;
    }

    // ========================外部接口===============================

    public static UpdateManager getInstance() {
        // 用到instance的时候才去new一个
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * Throws instead of returning null, so dialogs, service starts and cleanup need a live context
     * from checkForUpdate.
     */
    private static Context getContext() {
        if (contextRef != null && contextRef.get() != null) {
            return contextRef.get();
        } else {
            throw new NullPointerException("mainContent is null reference");
        }
    }

    /**
     * True only while a newer version is known and a download has been started and has not yet
     * finished, failed or been installed.
     */
    public boolean isUpdateReady() {
        return hasNewVersion && downloading;
    }

    /**
     * Synchronized on the same monitor as UpdateChecker's write block, so the manifest fields are
     * seen together. A call made before the check has finished shows nothing and is not repeated
     * later.
     */
    public synchronized void checkForUpdate(Context context) {
        contextRef = new WeakReference<>(context);
        if (checked && hasNewVersion) {
            if (forceUpdate) {
                showForceUpdateDialog();
            } else {
                showUpdateDialog();
            }
        } else if (checked && (((Activity) getContext()) instanceof SettingAboutActivity
            || ((Activity) getContext()) instanceof AboutActivity)) {
            AppToast.showToast(context.getResources().getString(R.string.is_new_version));
        }
    }

    /**
     * 检测软件更新
     */
    public void startUpdate(Context context) {
        appContext = context;
        init();
        // 如果更新目录不存在, 就创建
        if (!updateDir.exists()) {
            if (!updateDir.mkdirs()) {
                return;
            }
        }
        if (!apkFile.exists()) {
            getLocalVersionCode(appContext);
            UpdateChecker updateChecker = new UpdateChecker();
            updateChecker.start();
        } else {
            if (apkFile.exists()) {
                deleteApkFile();
                getLocalVersionCode(appContext);
                UpdateChecker updateChecker = new UpdateChecker();
                updateChecker.start();
            }
        }
    }

    /**
     * POSTING mode runs this on the thread that posts the event. The notification is built lazily
     * here for non-forced updates, and this happens before the empty-string check.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventResult(CommonEvent commentEvent) {
        int api = Build.VERSION.SDK_INT;
        if (notification == null && !forceUpdate) {
            createNotification(appContext);
        }
        Intent intent = new Intent();
        if (TextUtils.isEmpty(commentEvent.getEventString())) {
            return;
        }
        switch (commentEvent.getEventString()) {
            case "com.iCleanPower.app.Downloading":

                // Progress is a percentage used as the 0 to 100 bar value. Posting again with id 0
                // replaces the previous notification.
                int progress = commentEvent.getProgress();
                notificationViews.setTextViewText(R.id.tv_notification_progress_text,
                    progress + "%");
                notificationViews.setProgressBar(R.id.pb_notification_progress, 100, progress,
                    false);
                notificationManager.notify(0, notification);
                break;
            case "com.iCleanPower.app.ForceUpdating":
                int downloadSize1 = commentEvent.getProgress();
                if (progressDialog != null) {
                    progressDialog.setProgress(downloadSize1);
                }
                break;
            case "com.iCleanPower.app.DownloadFailed":
                intent.setAction("com.iCleanPower.app.Restart");
                // In the forced flow, the Restart event posted here comes back to this same
                // method, which deletes the file and starts the service again without asking the
                // user.
                if (forceUpdate) {
                    progressDialog.setMessage(appContext.getString(R.string.download_failed)
                        + "\n"
                        + appContext.getString(R.string.restart_download));
                    progressDialog.setProgress(0);
                    EventBus.getDefault().post(new CommonEvent("com.iCleanPower.app.Restart"));
                } else {
                    changed = commentEvent.isChange();
                    Notification.Builder builder;
                    if (api >= 26) {
                        builder = new Notification.Builder(appContext.getApplicationContext(),
                            channelId);
                        builder.setGroupSummary(false);
                        builder.setGroup("Group");
                    } else {
                        builder = new Notification.Builder(appContext.getApplicationContext());
                    }
                    // The pending intent broadcasts the Restart action, which the receiver below
                    // handles. Request code 200 with FLAG_CANCEL_CURRENT replaces any earlier
                    // pending intent that used this code.
                    PendingIntent contentIntent = PendingIntent.getBroadcast(appContext, 200, intent,
                        PendingIntent.FLAG_CANCEL_CURRENT);
                    Notification notification = builder.setAutoCancel(true)
                        .setSmallIcon(android.R.drawable.stat_sys_download)
                        .setTicker(appContext.getString(R.string.download_failed))
                        .setContentTitle(appContext.getString(R.string.download_failed))
                        .setContentText(appContext.getString(R.string.click_to_redownload))
                        .setContentIntent(contentIntent).setDefaults(Notification.DEFAULT_SOUND)
                        .setContentIntent(contentIntent).build();
                    // Resets the shared progress views so that a restarted download starts from
                    // 0%.
                    notificationViews.setProgressBar(R.id.pb_notification_progress, 100, 0, false);
                    notificationViews.setTextViewText(R.id.tv_notification_progress_text, "0%");
                    notificationManager.notify(0, notification);
                }
                downloading = false;
                break;

            case "com.iCleanPower.app.DownloadComplete":
                // The forced flow closes the progress dialog, catching the error if it is already
                // gone, and asks for installation. The optional flow posts a tap-to-install
                // notification and also opens the installer at once.
                if (forceUpdate) {
                    try {
                        progressDialog.cancel();
                    } catch (Exception e) {
                        Log.e("UpdateManager", "progress was gone!");
                    }
                    showInstallDialog();
                } else {
                    intent.setAction("com.iCleanPower.app.Install");
                    Notification.Builder builder;
                    if (api >= 26) {
                        builder = new Notification.Builder(appContext.getApplicationContext(),
                            channelId);
                        builder.setGroupSummary(false);
                        builder.setGroup("Group");
                    } else {
                        builder = new Notification.Builder(appContext.getApplicationContext());
                    }
                    PendingIntent contentIntent = PendingIntent.getBroadcast(appContext, 200, intent,
                        PendingIntent.FLAG_CANCEL_CURRENT);
                    Notification notification = builder.setAutoCancel(true)
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setTicker(appContext.getString(R.string.download_complete))
                        .setContentTitle(appContext.getString(R.string.download_complete))
                        .setContentText(appContext.getString(R.string.click_to_install))
                        .setContentIntent(contentIntent).setDefaults(Notification.DEFAULT_SOUND)
                        .build();
                    notificationManager.notify(0, notification);
                    installApk(appContext);
                }
                downloading = false;
                break;
            // Install, Restart and Cancel repeat the receiver's actions for events posted through
            // EventBus.
            case "com.iCleanPower.app.Install":
                if (!forceUpdate) {
                    notificationManager.cancel(0);
                }
                installApk(appContext);
                downloading = false;
                break;
            case "com.iCleanPower.app.Restart":
                deleteApkFile();
                if (!forceUpdate) {
                    notificationManager.cancel(0);
                }
                startDownloadService();
                break;
            case "com.iCleanPower.app.Cancel":
                notificationManager.cancel(0);
                break;
            default:
                break;
        }
    }

    // =======================================UpdateChecker=========================================
    public class UpdateChecker extends Thread {

        @Override
        public void run() {
            InputStream is = null;
            HttpURLConnection connection = null;
            ByteArrayOutputStream os = null;
            try {
                URL url = new URL("https://updates.example/app/release/ehome/update.json");
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                connection.setDoOutput(false);
                connection.setDoInput(true);
                connection.setRequestProperty("Connection", "Keep-Alive");
                // Read and connect timeouts of 5,000 ms each limit how long the check can wait.
                connection.setReadTimeout(5000);
                connection.setConnectTimeout(5000);
                connection.connect();
                if (connection.getResponseCode() == 200) {
                    is = connection.getInputStream();
                    os = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                    // Decodes with the platform default charset, which is UTF-8 on Android.
                    String json = os.toString();
                    JSONReader jsonReader = new JSONReader(new JSONObject(json));
                    if (!jsonReader.getString("New_version_url").startsWith("https://")) {
                        throw new IOException("update package url is not https");
                    }
                    // Locks the outer instance so that checkForUpdate does not see half-written
                    // manifest values.
                    synchronized (UpdateManager.this) {
                        //服务器上最新的版本信息
                        remoteVersionCode = jsonReader.getInt("Ver_code");
                        remoteVersionName = jsonReader.getString("Version_name");
                        fileSize = jsonReader.getString("Version_size");
                        // The language ending chooses the key: "zh" picks Description, "ja" picks
                        // Description_ja, and anything else picks Description_en.
                        if (language.endsWith("zh")) {
                            description = jsonReader.getString("Description");
                        } else if (language.endsWith("ja")) {
                            description = jsonReader.getString("Description_ja");
                        } else {
                            description = jsonReader.getString("Description_en");
                        }
                        if (jsonReader.getInt("isForceupdate") == 1) {
                            forceUpdate = true;
                        } else if (jsonReader.getInt("isForceupdate") == 0) {
                            forceUpdate = false;
                        }
                        downloadUrl = jsonReader.getString("New_version_url");
                        // For example, local 20 and remote 21 set hasNewVersion; local 21 and
                        // remote 21 clear it.
                        if (localVersionCode < remoteVersionCode) {
                            hasNewVersion = true;
                        } else {
                            hasNewVersion = false;
                        }
                        checked = true;
                    }
                } else {
                    Log.e("UpdateManager", "request err");
                }
            } catch (IOException e) {
                Log.e("UpdateManager", "run: " + e.toString());
            } catch (JSONException e) {
                Log.e("UpdateManager", "run: " + e.toString());
            } finally {
                // The connection and both streams are released here whether the request succeeded
                // or not.
                if (connection != null) {
                    connection.disconnect();
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        Log.e("UpdateManager", "run: " + e.toString());
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Stores the code in localVersionCode as well as returning it. If the lookup fails, the
     * previous value, 0 at first, is kept.
     */
    public int getLocalVersionCode(Context context) {
        try {
            localVersionCode = context.getPackageManager().getPackageInfo(
                context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersionCode;
    }

    /**
     * Returns an empty string when the app's own package cannot be found.
     */
    public String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(
                context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static, so it can be created without an UpdateManager instance. It reads the shared static
     * state to handle Restart, Install and Cancel from notification taps.
     */
    public static class NewAppBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores broadcasts in a process where startUpdate has not run, because the
            // notifications and installation depend on appContext.
            if (appContext == null) {
                return;
            }
            if (notification == null && !forceUpdate) {
                createNotification(context);
            }
            switch (intent.getAction()) {
                case "com.iCleanPower.app.Restart":
                    deleteApkFile();
                    if (!forceUpdate) {
                        notificationManager.cancel(0);
                    }
                    // startDownloadService gets its context from getContext, so a restart from a
                    // tap still needs the screen passed to checkForUpdate to be alive.
                    startDownloadService();
                    break;
                case "com.iCleanPower.app.Install":
                    if (!forceUpdate) {
                        notificationManager.cancel(0);
                    }
                    installApk(context);
                    break;
                case "com.iCleanPower.app.Cancel":
                    notificationManager.cancel(0);
                    break;
                default:
                    break;
            }
        }

    }
}
