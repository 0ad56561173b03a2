package com.huawei.solarsafe.service;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * The device id sent with the login (key uuid): the phone's ANDROID_ID, or "" when it has none.
 */
public class GetAndroidId {

    public static String id(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(androidId) ? "" : androidId;
    }
}
