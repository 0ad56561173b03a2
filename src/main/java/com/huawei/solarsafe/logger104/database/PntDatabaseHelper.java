/*
 * SQLite helper for a version-1 database file that holds four tables, of which only the sign-point
 * table is read or written by the methods here. Each public data method is synchronized on the
 * helper, opens the database itself and closes it before returning, so calls on one helper do not
 * interleave and callers manage no connections. Inserts replace rows by id inside one transaction,
 * and queries map columns back to SignPointInfoItem through the column-name constants that class
 * defines, the same constants onCreate uses to build the table.
 */
package com.huawei.solarsafe.logger104.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class PntDatabaseHelper extends SQLiteOpenHelper {

    public static final String TABLE_SIGN_POINT_INFO = "signPointInfoTable";
    public static final String TABLE_STATION_INFO = "stationInfoTable";
    public static final String TABLE_PNT_DEVICE_INFO = "pntDeviceInfoTable";
    public static final String TABLE_PNT_CONNECT_INFO = "pntConnectInfoTable";
    private static final String DATABASE_NAME = "PntDatabase.db";
    private static final int DB_VERSION = 1;

    public PntDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    /**
     * For each item, deletes any existing row with the same id and then inserts the new one, so id
     * acts as a replace key although the table declares no primary key; null items are skipped.
     * Example: a list with two items both of id 5 leaves only the second in the table.
     */
    public synchronized void insertSignPointInfoItem(List<SignPointInfoItem> signPointInfoItemList) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        for (SignPointInfoItem signPointInfoItem : signPointInfoItemList) {
            if (signPointInfoItem == null) {
                continue;
            }
            if (("" + signPointInfoItem.getId()).isEmpty()) {
                continue;
            }
            db.delete(TABLE_SIGN_POINT_INFO, SignPointInfoItem.KEY_ID + " = ?", new String[]{"" + signPointInfoItem.getId()});

            ContentValues cv = new ContentValues();
            cv.put(SignPointInfoItem.KEY_ID, signPointInfoItem.getId());
            cv.put(SignPointInfoItem.KEY_DEV_TYPE_ID, signPointInfoItem.getDevTypeId());
            cv.put(SignPointInfoItem.KEY_VENDER, signPointInfoItem.getVender());
            cv.put(SignPointInfoItem.KEY_MODEL_CODE, signPointInfoItem.getModelCode());
            cv.put(SignPointInfoItem.KEY_MODEL_VERSION, signPointInfoItem.getVersion());
            cv.put(SignPointInfoItem.KEY_CODE, signPointInfoItem.getCode());
            cv.put(SignPointInfoItem.KEY_PROTOCOL_CODE, signPointInfoItem.getProtocolCode());
            db.insert(TABLE_SIGN_POINT_INFO, null, cv);
        }
        // Marking success before endTransaction commits every delete and insert together; without
        // it endTransaction would roll them all back.
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Reads every row with no filter or ordering, so list order is whatever SQLite returns, and an
     * empty table yields an empty list.
     */
    public synchronized List<SignPointInfoItem> querySignPointInfoItem() {
        List<SignPointInfoItem> signPointInfoItemList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_SIGN_POINT_INFO, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            // Columns are found by name rather than position, so the column order in the CREATE
            // statement does not matter here.
            long id = cursor.getLong(cursor.getColumnIndex(SignPointInfoItem.KEY_ID));
            String vender = cursor.getString(cursor.getColumnIndex(SignPointInfoItem.KEY_VENDER));
            String modelCode = cursor.getString(cursor.getColumnIndex(SignPointInfoItem.KEY_MODEL_CODE));
            String version = cursor.getString(cursor.getColumnIndex(SignPointInfoItem.KEY_MODEL_VERSION));
            String code = cursor.getString(cursor.getColumnIndex(SignPointInfoItem.KEY_CODE));
            long devTypeId = cursor.getLong(cursor.getColumnIndex(SignPointInfoItem.KEY_DEV_TYPE_ID));
            String protocolCode = cursor.getString(cursor.getColumnIndex(SignPointInfoItem.KEY_PROTOCOL_CODE));
            SignPointInfoItem signPointInfoItem = new SignPointInfoItem(id, vender, modelCode, version, code, devTypeId, protocolCode);
            signPointInfoItemList.add(signPointInfoItem);
        }
        db.close();
        cursor.close();
        return signPointInfoItemList;
    }

    public synchronized void clearSignPointInfoItem(){
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_SIGN_POINT_INFO, null, null);
        db.close();
    }

    /**
     * Returns the devTypeId of the first row whose id matches, with Long.MIN_VALUE as the
     * not-found result. Example: with a stored row of id 7 and devTypeId 3, id 7 gives 3 and id 8
     * gives Long.MIN_VALUE.
     */
    public synchronized long queryDevTypeIdById(long id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_SIGN_POINT_INFO,new String[]{SignPointInfoItem.KEY_DEV_TYPE_ID}, SignPointInfoItem.KEY_ID + " = ?", new String[]{String.valueOf(id)}, null, null, null);
        long devTypeId = Long.MIN_VALUE;
        while (cursor.moveToNext()) {
            devTypeId = cursor.getLong(cursor.getColumnIndex(SignPointInfoItem.KEY_DEV_TYPE_ID));
            // Stops after the first match, so further rows with the same id are ignored.
            break;
        }
        db.close();
        cursor.close();
        return devTypeId;
    }

    /**
     * Creates all four tables; IF NOT EXISTS lets onUpgrade call this again on an existing file
     * without error, and a table that already exists keeps its current columns.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_STATION_INFO + "(" + "UpdateTime" + " long," + "stationId" + " text,"
                + "stationName" + " text," + "port" + " text," + "stationLocation" + " text,"
                + "stationWhere" + " text" + ")");

        // Column names come from SignPointInfoItem's constants, keeping this schema in step with
        // the insert and query code above.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_SIGN_POINT_INFO + "(" + SignPointInfoItem.KEY_ID + " long," + SignPointInfoItem.KEY_DEV_TYPE_ID + " long,"
                + SignPointInfoItem.KEY_VENDER + " text," + SignPointInfoItem.KEY_MODEL_CODE + " text,"
                + SignPointInfoItem.KEY_MODEL_VERSION + " text," + SignPointInfoItem.KEY_CODE + " text," + SignPointInfoItem.KEY_PROTOCOL_CODE + " text" + ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_PNT_DEVICE_INFO + "(" + "deviceName" + " text,"
                + "deviceESN" + " text," + "deviceModel" + " text," + "deviceType"
                + " text,"
                + "joinStatus" + " integer" + ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_PNT_CONNECT_INFO + "(" + "deviceName" + " text,"
                + "deviceESN" + " text," + "deviceType" + " text,"
                + "connectStatus" + " integer,"
                + "deviceSaveTime" + " long,"
                + "pntLocation" + " text,"
                + "modbusLocation" + " integer,"
                + "pntESN" + " text,"
                + "pntInfo" + " text,"
                + "reservePlace" + " text"
                + ")");
    }

    /**
     * Any version change only adds tables missing from the file; nothing is dropped or altered, so
     * existing rows survive.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion != newVersion) {
            onCreate(db);
        }
    }
}
