/*
 * Opens the local SQLite database and creates three tables: the filter table whose names DBcolumns
 * defines, a message table and a per-user latest-time table. getInstance hands out one shared
 * helper, but the constructor is public and FillterMsgDao builds its own. A higher DB_VERSION
 * makes SQLiteOpenHelper call onUpgrade.
 */
package com.huawei.solarsafe.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 1;

    private static final String DB_NAME = "fusionHome";

    private static DBHelper mInstance;

    public static final String TABLE_MESSAGE_INFO = "messageInfo";
    public static final String TABLE_MESSAGE_LASTEST_TIME = "messageLastestTime";

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the context from the
     * first call is the one that is kept.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DBHelper(context);
        }

        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column names here must match the DBcolumns constants exactly. msg_id autoincrements, so
        // new rows get larger ids, and FillterMsgDao.queryTheLastMsgId depends on that ordering.
        db.execSQL("Create table IF NOT EXISTS fillter_msg(msg_id integer primary key autoincrement,"
                + "station_name text,station_codes text,alarm_name text,alarm_level text,alarm_status text,alarm_type text,dev_name text,"
                + "dev_type text,start_time text,end_time text,fillter_name text,user_id text,type text,"
                + "msg_bak1 text,msg_bak2 text,msg_bak3 text,msg_bak4 text"
                + ");");

        // No primary key or unique constraint, so identical rows can be stored more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS " +
                TABLE_MESSAGE_INFO +
                "(" +
                "id" + " text," +
                "keyId" + " text," +
                "userId" + " text," +
                "message" + " text," +
                "msgType" + " text," +
                "sendTime" + " text," +
                "readflag" + " text," +
                "ip" + " text" +
                ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS " +
                TABLE_MESSAGE_LASTEST_TIME +
                "(" +
                "userId" + " text," +
                "lastestTime" + " text," +
                "ip" + " text" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the two message tables are dropped. fillter_msg keeps its rows, and the IF NOT
        // EXISTS in onCreate leaves its existing schema unchanged.
        db.execSQL(" DROP TABLE IF EXISTS " + TABLE_MESSAGE_INFO);
        db.execSQL(" DROP TABLE IF EXISTS " + TABLE_MESSAGE_LASTEST_TIME);
        onCreate(db);
    }


}
