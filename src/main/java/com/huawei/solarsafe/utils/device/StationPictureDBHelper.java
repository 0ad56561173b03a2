/*
 * Opens the StationPictureTime.db SQLite database through a shared helper from getInstance. Its
 * one table pairs a stationId with a stationPicTime text value.
 */
package com.huawei.solarsafe.utils.device;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StationPictureDBHelper extends SQLiteOpenHelper {
    public static final String DATA_BASE_NAME = "StationPictureTime.db";
    public static final String TABLE_STATIONPICTURE_INFO = "StationPictureTime";
    private static final int VERSION = 1;
    private static volatile StationPictureDBHelper instance;

    public StationPictureDBHelper(Context context) {
        super(context, DATA_BASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_STATIONPICTURE_INFO + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "stationId TEXT " +
                ",stationPicTime TEXT" +
                ")";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change drops and recreates the table, so stored rows are lost. Downgrades are
        // not handled here and fall to SQLiteOpenHelper's default, which throws.
        if (oldVersion != newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_STATIONPICTURE_INFO);
            onCreate(db);
        }
    }

    /**
     * Lazily creates one helper; later calls ignore their Context.
     */
    public static StationPictureDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new StationPictureDBHelper(context);
        }
        return instance;
    }

}
