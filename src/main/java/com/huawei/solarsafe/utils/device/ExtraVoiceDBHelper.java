/*
 * Opens the ExtraVoiceCfg.db SQLite database through a shared helper from getInstance. The
 * database holds one table with an _id key plus text name columns. Any version change, up or down,
 * drops and recreates the table, which loses its rows, and sets the LocalData first-time-read
 * flag.
 */
package com.huawei.solarsafe.utils.device;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huawei.solarsafe.utils.LocalData;

public class ExtraVoiceDBHelper extends SQLiteOpenHelper {
    public static final String DATA_BASE_NAME = "ExtraVoiceCfg.db";
    public static final String TABLE_EXTRA_VOICE_INFO = "ExtraVoiceInfo";
    /**
     * Changing this number makes SQLiteOpenHelper call onUpgrade or onDowngrade on the next open,
     * which wipes the table.
     */
    private static final int VERSION = 34;
    private static volatile ExtraVoiceDBHelper instance;

    public ExtraVoiceDBHelper(Context context) {
        super(context, DATA_BASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_EXTRA_VOICE_INFO + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "eName TEXT " +
                ",zName TEXT" +
                ",enName TEXT" +
                ",jaName TEXT" +
                ",itName TEXT" +
                ",nlName TEXT" +
                ",ptName TEXT" +
                ", frName TEXT" +
                ", esName TEXT" +
                ")";
        db.execSQL(sql);
    }

    /**
     * Overridden so that a lower stored version is rebuilt instead of reaching SQLiteOpenHelper's
     * default downgrade, which throws.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion != newVersion) {
            LocalData.getInstance().setFristTimeReadData(true);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_EXTRA_VOICE_INFO);
            onCreate(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion != newVersion) {
            LocalData.getInstance().setFristTimeReadData(true);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_EXTRA_VOICE_INFO);
            onCreate(db);
        }
    }

    /**
     * Lazily creates one helper. The Context from the first call is kept, and Contexts passed in
     * later calls are ignored.
     */
    public static ExtraVoiceDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ExtraVoiceDBHelper(context);
        }
        return instance;
    }

}
