/*
 * Starts turn-by-turn navigation in one particular map app by sending a VIEW intent with that
 * app's navigation URI, pinned to the app's package. Both entry points share start() for launching
 * it.
 */
package com.galtevel.energy.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.solarsafe.utils.ToastUtil;

/**
 * 调起地图应用导航到电站：有 Google 地图时用 Google 地图，否则用华为花瓣地图
 */
public class MapAppNavigator {
    private static final String GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps";
    private static final String PETAL_MAPS_PACKAGE = "com.huawei.maps.app";

    public static void navigateWithGoogleMap(Context context, double latitude, double longitude) {
        // Coordinates are joined in Java's double text form: 31.2 and 121.5 give
        // "google.navigation:q=31.2,121.5".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latitude + "," + longitude));
        // With the package set, only that app may take the intent, so a missing app ends in the
        // toast in start() rather than in a chooser.
        intent.setPackage(GOOGLE_MAPS_PACKAGE);
        start(context, intent);
    }

    public static void navigateToDestination(Context context, LatLng destination) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("petalmaps://navigation?daddr=" + destination.latitude + "," + destination.longitude));
        intent.setPackage(PETAL_MAPS_PACKAGE);
        start(context, intent);
    }

    /**
     * No map app to take the intent gives a toast instead.
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs a new task, or the call
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showMessage("No map application");
        }
    }
}
