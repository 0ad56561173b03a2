/*
 * Looks up the per-language names of a signal point in the ExtraVoiceInfo table through one
 * process-wide instance that shares a single database helper. Callers get the instance, then call
 * getHistorySignalName, which returns null both for a null name and for a name the table lacks.
 */
package com.huawei.solarsafe.utils.device;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.huawei.solarsafe.bean.device.HistorySignalName;

/**
 * 信号点名称的多语言对照表（ExtraVoiceDBHelper 的 ExtraVoiceInfo 表）的查询
 */
public class ExtraVoiceDBManager {
    private static volatile ExtraVoiceDBManager instance;
    private final ExtraVoiceDBHelper helper;

    private ExtraVoiceDBManager() {
        helper = ExtraVoiceDBHelper.getInstance(Utils.getApp());
    }

    public static ExtraVoiceDBManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check inside the lock keeps two threads from each
        // creating one.
        if (instance == null) {
            synchronized (ExtraVoiceDBManager.class) {
                if (instance == null) {
                    instance = new ExtraVoiceDBManager();
                }
            }
        }
        return instance;
    }

    /**
     * 按信号点原名（eName）查各语言的名称；表中没有时返回 null
     */
    public HistorySignalName getHistorySignalName(String signalName) {
        if (signalName == null) {
            return null;
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        // The limit "1" returns at most one row, so a duplicated eName yields just the first row
        // the query returns; the column order here matches the constructor arguments below.
        Cursor cursor = db.query(ExtraVoiceDBHelper.TABLE_EXTRA_VOICE_INFO,
                new String[]{"eName", "zName", "enName", "jaName", "itName", "nlName", "ptName", "frName", "esName"},
                "eName = ?", new String[]{signalName}, null, null, null, "1");
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new HistorySignalName(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
                    cursor.getString(7), cursor.getString(8));
        } finally {
            // Runs on every path, including the early null return when no row matches.
            cursor.close();
        }
    }
}
