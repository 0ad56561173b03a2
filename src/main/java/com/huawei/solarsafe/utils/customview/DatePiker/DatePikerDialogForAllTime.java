package com.huawei.solarsafe.utils.customview.DatePiker;

import android.content.Context;

/**
 * Date dialog without an upper limit: any day from 1 January 1970 on can be chosen.
 */
public class DatePikerDialogForAllTime extends DatePikerDialog {
    public DatePikerDialogForAllTime(Context context, String date, OnDateFinish ondate) {
        super(context, date, false, ondate);
    }
}
