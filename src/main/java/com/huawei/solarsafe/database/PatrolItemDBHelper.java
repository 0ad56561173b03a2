/*
 * Keeps patrol progress on the device in one SQLite database with two tables. Item results are
 * keyed by user, inspection and item id, and photo paths are grouped by user and record. The
 * static methods take an already open SQLiteDatabase, so the caller gets it from this helper and
 * decides when to close it. Any upgrade drops both tables and recreates them empty, so saved
 * results and photo paths are lost.
 */
package com.huawei.solarsafe.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huawei.solarsafe.bean.patrol.PatrolItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检记录的本地暂存：每个巡检项的结果与备注（按用户和巡检任务），以及巡检拍的照片路径（按用户和记录）
 */
public class PatrolItemDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "patrolItem.db";
    public static final String TABLE_PATROL_ITEM = "patrolItem";
    public static final String TABLE_PATROL_PIC = "patrolPic";

    /**
     * The caller supplies the schema version, and a value higher than the stored one triggers
     * onUpgrade.
     */
    public PatrolItemDBHelper(Context context, int version) {
        super(context, DB_NAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The three-column primary key lets replace in addItemResult overwrite an earlier result
        // for the same user, inspection and item instead of adding a row.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_PATROL_ITEM + "("
                + "userName TEXT,inspectId TEXT,annexItemId INTEGER,annexItemResult TEXT,"
                + "annexItemRemark TEXT,annexItemName TEXT,"
                + "PRIMARY KEY(userName,inspectId,annexItemId))");
        // This table has no key, so one record can hold the same path more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_PATROL_PIC + "("
                + "userName TEXT,recordId TEXT,picPath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PATROL_ITEM);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PATROL_PIC);
        onCreate(db);
    }

    /**
     * 保存一项巡检结果；同一用户、同一巡检任务的同一项再次保存时覆盖原值
     */
    public static void addItemResult(SQLiteDatabase db, String userName, String inspectId, int annexItemId,
                                     String annexItemResult, String remark, String annexItemName) {
        ContentValues values = new ContentValues();
        values.put("userName", userName);
        values.put("inspectId", inspectId);
        values.put("annexItemId", annexItemId);
        values.put("annexItemResult", annexItemResult);
        values.put("annexItemRemark", remark);
        values.put("annexItemName", annexItemName);
        // replace runs INSERT OR REPLACE: any row with the same userName, inspectId and
        // annexItemId is deleted and this one is inserted. For example, saving item 3 of one task
        // twice leaves a single row with the latest values.
        db.replace(TABLE_PATROL_ITEM, null, values);
    }

    /**
     * 读取巡检任务保存过的各项结果，按巡检项 id 排序；结果不是数字的项按 0 读
     */
    public static List<PatrolItem> loadItemResult(SQLiteDatabase db, String userName, String inspectId) {
        List<PatrolItem> items = new ArrayList<>();
        // annexItemId is an INTEGER column, so ordering on it gives ids 1, 2, 10; as text they
        // would sort 1, 10, 2.
        Cursor cursor = db.query(TABLE_PATROL_ITEM,
                new String[]{"annexItemId", "annexItemResult", "annexItemRemark", "annexItemName"},
                "userName = ? AND inspectId = ?", new String[]{userName, inspectId}, null, null, "annexItemId");
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                PatrolItem item = new PatrolItem();
                // Column indexes follow the projection array above, so changing that array means
                // changing these indexes.
                item.setAnnexItemId(cursor.getInt(0));
                item.setAnnexItemResult(cursor.getInt(1));
                item.setAnnexItemRemark(cursor.getString(2));
                item.setAnnexItemName(cursor.getString(3));
                items.add(item);
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    /**
     * Removes every saved item row of one user's inspection and leaves the photo table untouched.
     */
    public static void deletePatrolItems(SQLiteDatabase db, String userName, String inspectId) {
        db.delete(TABLE_PATROL_ITEM, "userName = ? AND inspectId = ?", new String[]{userName, inspectId});
    }

    public static void addPicPath(SQLiteDatabase db, String userName, String recordId, String picPath) {
        ContentValues values = new ContentValues();
        values.put("userName", userName);
        values.put("recordId", recordId);
        values.put("picPath", picPath);
        // insert adds a new row on each call, even for a path that is already stored.
        db.insert(TABLE_PATROL_PIC, null, values);
    }

    /**
     * 记录的全部照片路径，按保存顺序
     */
    public static ArrayList<String> getAllPicPath(SQLiteDatabase db, String userName, String recordId) {
        ArrayList<String> paths = new ArrayList<>();
        Cursor cursor = db.query(TABLE_PATROL_PIC, new String[]{"picPath"},
                "userName = ? AND recordId = ?", new String[]{userName, recordId}, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return paths;
    }

    /**
     * Removes all photo paths of one record for this user; the same user's other records stay.
     */
    public static void deleteUserAllPic(SQLiteDatabase db, String userName, String recordId) {
        db.delete(TABLE_PATROL_PIC, "userName = ? AND recordId = ?", new String[]{userName, recordId});
    }

    /**
     * Deletes every row with this exact path, so a path saved twice disappears from both rows.
     */
    public static void deletePicPaht2(SQLiteDatabase db, String userName, String recordId, String picPath) {
        db.delete(TABLE_PATROL_PIC, "userName = ? AND recordId = ? AND picPath = ?",
                new String[]{userName, recordId, picPath});
    }
}
