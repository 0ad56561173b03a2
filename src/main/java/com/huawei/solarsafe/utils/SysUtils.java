package com.huawei.solarsafe.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.solarsafe.R;

import java.util.Arrays;
import java.util.List;

/**
 * Starting screens, and the station type told by a station's systems (sysId).
 */
public class SysUtils {

    /** Station types, also the row types of the station lists. */
    public static final int STATION_TYPE_PV = 1;
    public static final int STATION_TYPE_ENERGY_USE = 6;
    public static final int STATION_TYPE_MERGE = 7;
    public static final int STATION_TYPE_PUMPING = 8;
    public static final int STATION_TYPE_MICROGRID = 9;

    public static int dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The station type of the systems a station runs: PV pumping ("iesp_pumping") before all;
     * energy use ("iesp_ee") with PV ("iclean") is a merged station; then energy use alone, micro
     * grid ("microgrid"), and PV for anything else, a null sysId included.
     */
    public static int getStationWebSystemType(String[] sysId) {
        List<String> systems = sysId == null ? Arrays.<String>asList() : Arrays.asList(sysId);
        boolean iesp = systems.contains("iesp_ee");
        boolean iclean = systems.contains("iclean");
        if (systems.contains("iesp_pumping")) {
            return STATION_TYPE_PUMPING;
        } else if (iesp && iclean) {
            return STATION_TYPE_MERGE;
        } else if (iesp) {
            return STATION_TYPE_ENERGY_USE;
        } else if (systems.contains("microgrid")) {
            return STATION_TYPE_MICROGRID;
        }
        return STATION_TYPE_PV;
    }

    /**
     * The row type of a station in the lists, which use the station type numbers.
     */
    public static int getItemTypeByWebType(String[] sysId) {
        return getStationWebSystemType(sysId);
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    /**
     * Opens the screen with the bundle as its extra "b"; from a non-activity context in a new task.
     */
    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtra("b", bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the screen sliding in from the bottom.
     */
    public static void startActivityFromBottom(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.overridePendingTransition(R.anim.push_bottom_in, 0);
    }

    /**
     * Request code 100: the callers' onActivityResult match that code.
     */
    public static void startActivityForResult(Activity activity, Class<?> cls) {
        startActivityForResult(activity, cls, 100, null);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        startActivityForResult(activity, cls, requestCode, null);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, Bundle bundle) {
        startActivityForResult(activity, cls, 0, bundle);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtra("b", bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
