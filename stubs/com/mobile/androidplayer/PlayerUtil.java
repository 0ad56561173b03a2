// Stand-in for com.mobile.androidplayer (a video player library, not served): unit helpers.
package com.mobile.androidplayer;

import android.content.Context;

public class PlayerUtil {

    private PlayerUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
