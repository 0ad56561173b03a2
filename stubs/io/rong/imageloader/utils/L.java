// Stand-in for RongCloud IMKit's image-loader logger io.rong.imageloader.utils.L (RongCloud is not
// served): the app logs through it; it writes to android.util.Log.
package io.rong.imageloader.utils;

import android.util.Log;

public final class L {

    private L() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
