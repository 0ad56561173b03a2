/*
 * Shows the push service's notifications. onCreateForeground puts the service in the foreground
 * under notification id 1 with no text, and onPushGet posts each later push under the next id
 * taken from lastId. Both go through build, which uses the app's label and icon and opens the
 * app's launch screen when tapped.
 */
package com.huawei.solarsafe.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;

import com.obsatro.push.PushService;

/**
 * PushService's listener: the service runs in the foreground under the app's notification, and
 * each push is posted as a notification of its own with the payload as it came; a tap opens the app.
 */
public class PushNotifier implements PushService.PushListener {

    private static final String CHANNEL_ID = "push";
    private static final int FOREGROUND_ID = 1;

    private final Context context;
    /**
     * Starts at the foreground id and is incremented before use, so the first push gets id 2 and
     * each push gets a notification of its own instead of replacing the foreground one.
     */
    private int lastId = FOREGROUND_ID;

    public PushNotifier(Context context) {
        this.context = context;
    }

    @Override
    public void onCreateForeground(Service service) {
        service.startForeground(FOREGROUND_ID, build(null));
    }

    @Override
    public void onPushGet(Message message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // message.obj is cast to String; a payload of any other type throws ClassCastException.
        manager.notify(++lastId, build((String) message.obj));
    }

    private Notification build(String text) {
        CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // From API 26 on, a notification needs a channel; creating one that already exists
            // leaves it as it is, so running this on every build does not add channels.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(name)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
                .build();
    }
}
