/*
 * Provides static helpers for the EM screens: fixed-decimal number formatting keyed by an int type
 * code, opening the dialer, setting an ImageView from a file id or a fallback resource, and
 * choosing which activity class to open. The format methods share one mapping: 1 gives one
 * decimal, 2 gives two, 3 gives three, and any other code falls back to formatDefault's three
 * decimals, so formatDouble(2.5, 7) gives "2.500".
 */
package com.galtevel.energymanage.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.NxMainActivity;
import com.galtevel.energy.view.my.stationmanager.StationManagerActivity;
import com.obsatro.netlibrary.net.HttpClient;

import java.text.DecimalFormat;

/**
 * EM模块通用工具类：数值格式化、拨号、图片加载及页面跳转
 */

public class EMCommonUtils {
    /**
     * Each keeps at least one integer digit. formatOne gives one decimal and formatTwo two, while
     * formatDefault and formatThree give three, so 3.14159 gives "3.142" and 0.5 gives "0.500".
     * The instances are shared statics, and DecimalFormat is not synchronized.
     */
    public static DecimalFormat formatDefault = new DecimalFormat("#0.000");
    public static DecimalFormat formatOne = new DecimalFormat("#0.0");
    public static DecimalFormat formatTwo = new DecimalFormat("#0.00");
    public static DecimalFormat formatThree = new DecimalFormat("#0.000");


    public static String formatFloat(float num, int type) {
        if (type == 1) {
            return formatOne.format(num);
        } else if (type == 2) {
            return formatTwo.format(num);
        } else if (type == 3) {
            return formatThree.format(num);
        } else {
            return formatDefault.format(num);
        }
    }

    /**
     * 拨打电话
     */
    public static void dialPhone(Context context, String number) {
        // ACTION_DIAL opens the dialer with the number filled in, and the user still places the
        // call. The number is appended after "tel:" exactly as given.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // NEW_TASK lets a non-Activity context, such as the application context, start the dialer
        // without an exception.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void loadImage(ImageView imageView, String fileId, int defaultId) {
        // Null and "" both take this branch, whose URI ends in defaultId, the resource id to show
        // instead.
        if (TextUtils.isEmpty(fileId)) {
            imageView.setImageURI(Uri.parse("res://com.hauwei.solar/" + defaultId));
        } else {
            // A non-empty id is joined unencoded into a download URL under HttpClient.apiUrl.
            imageView.setImageURI(Uri.parse(HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + fileId + "&serviceId=1"));
        }
    }

    public static Class<? extends Activity> getStationManagerActivity() {
        return StationManagerActivity.class;
    }

    public static String formatDouble(double number, int type) {
        if (type == 1) {
            return formatOne.format(number);
        } else if (type == 2) {
            return formatTwo.format(number);
        } else if (type == 3) {
            return formatThree.format(number);
        } else {
            return formatDefault.format(number);
        }
    }

    /**
     * Uses the same type-to-format mapping as formatFloat.
     */
    public static String formatFloatAlt(float num, int type) {
        if (type == 1) {
            return formatOne.format(num);
        } else if (type == 2) {
            return formatTwo.format(num);
        } else if (type == 3) {
            return formatThree.format(num);
        } else {
            return formatDefault.format(num);
        }
    }

    public static void navigateToNxMain(Context context) {
        // NxMainActivity opens when the new-version flag is set, or when neither flag is set. When
        // only the old flag is set, nothing happens. The context must be an Activity, or the cast
        // throws ClassCastException.
        if (PermissionChecker.getInstance().hasVersionNew()) {
            SysUtils.startActivity((Activity) context, NxMainActivity.class);
        } else if (!PermissionChecker.getInstance().hasVersionNew() && !PermissionChecker.getInstance().hasVersionOld()) {
            SysUtils.startActivity((Activity) context, NxMainActivity.class);
        }
    }
}
