/*
 * Keeps a local SQLite table of loggers and the devices under them. One lazily created instance
 * holds a single PntDatabaseHelper, and every public method is synchronized on that instance, so
 * calls from several threads run one at a time; each call opens a database handle, runs one
 * statement and closes it again. All reads go through query, which sorts rows by save time, newest
 * first, and rebuilds one item per row. Both field updates go through update, which matches rows
 * on ESN and owner.
 */
package com.huawei.solarsafe.logger104.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.solarsafe.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes TABLE_PNT_CONNECT_INFO. Every query is limited to one owner key
 * ("ip::loginName"), so records of different servers and users stay apart. Values go in as
 * parameters.
 */
public class PntConnectDao {

    /**
     * Created once in the constructor; each method opens and closes its own database handle from
     * it instead of keeping one open.
     */
    private final PntDatabaseHelper helper;

    private PntConnectDao() {
        helper = new PntDatabaseHelper(MyApplication.getContext());
    }

    /**
     * The JVM initializes Holder on the first call here and runs that initialization only once,
     * even when several threads call at the same moment, so every caller gets the same instance.
     */
    public static PntConnectDao getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Writes all ten columns as the item holds them, nulls included: a logger item has pntESN
     * null, and that is what queryPntInfo selects on.
     */
    public synchronized void insert(PntConnectInfoItem item) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(PntConnectInfoItem.KEY_DEVICE_NAME, item.getDeviceName());
        cv.put(PntConnectInfoItem.KEY_DEVICE_ESN, item.getDeviceESN());
        cv.put(PntConnectInfoItem.KEY_DEVICE_TYPE, item.getDeviceType());
        cv.put(PntConnectInfoItem.KEY_CONNECT_STATUS, item.getConnectStatus());
        cv.put(PntConnectInfoItem.KEY_DEVICE_SAVE_TIME, item.getDeviceSaveTime());
        cv.put(PntConnectInfoItem.KEY_PNT_LOCATION, item.getPntLocation());
        cv.put(PntConnectInfoItem.KEY_MODBUS_LOCATION, item.getModbusLocation());
        cv.put(PntConnectInfoItem.KEY_PNT_ESN, item.getPntESN());
        cv.put(PntConnectInfoItem.KEY_PNT_INFO, item.getPvInfo());
        cv.put(PntConnectInfoItem.KEY_RESERVE_PLACE, item.getReservePlace());
        db.insert(PntDatabaseHelper.TABLE_PNT_CONNECT_INFO, null, cv);
        db.close();
    }

    /**
     * Loggers (rows with no parent ESN) in the given connection status, newest first: 0 not yet
     * connected to a station, 1 connected.
     */
    public synchronized List<PntConnectInfoItem> queryPntInfo(int connectStatus, String owner) {
        // The status is bound as text, so status 1 and owner "host::user" bind as {"1",
        // "host::user"}; the IS NULL test keeps device rows out.
        return query(PntConnectInfoItem.KEY_PNT_ESN + " IS NULL AND " + PntConnectInfoItem.KEY_CONNECT_STATUS + " = ? AND "
                + PntConnectInfoItem.KEY_RESERVE_PLACE + " = ?", new String[]{String.valueOf(connectStatus), owner});
    }

    /**
     * Devices stored under the logger with this ESN.
     */
    public synchronized ArrayList<PntConnectInfoItem> queryDeviceByPntESN(String pntEsn, String owner) {
        // Matches device rows whose pntESN equals the logger's deviceESN; an unknown ESN gives an
        // empty list.
        return query(PntConnectInfoItem.KEY_PNT_ESN + " = ? AND " + PntConnectInfoItem.KEY_RESERVE_PLACE + " = ?",
                new String[]{pntEsn, owner});
    }

    /**
     * ESNs of every row of the owner, loggers and devices.
     */
    public synchronized ArrayList<String> queryEsns(String owner) {
        ArrayList<String> esns = new ArrayList<>();
        // Reads full rows only to collect deviceESN from each, keeping the query's newest-first
        // order; an owner with no rows gives an empty list.
        for (PntConnectInfoItem item : query(PntConnectInfoItem.KEY_RESERVE_PLACE + " = ?", new String[]{owner})) {
            esns.add(item.getDeviceESN());
        }
        return esns;
    }

    /**
     * PV info of the row with this ESN, or null when there is none.
     */
    public synchronized String queryPvInfo(String esn, String owner) {
        List<PntConnectInfoItem> items = query(PntConnectInfoItem.KEY_DEVICE_ESN + " = ? AND " + PntConnectInfoItem.KEY_RESERVE_PLACE + " = ?",
                new String[]{esn, owner});
        // When several rows share the ESN, the first item is the newest one, because query sorts
        // by save time descending.
        return items.isEmpty() ? null : items.get(0).getPvInfo();
    }

    public synchronized void updatePvInfoByEsn(String esn, String pvInfo, String owner) {
        ContentValues cv = new ContentValues();
        cv.put(PntConnectInfoItem.KEY_PNT_INFO, pvInfo);
        update(cv, esn, owner);
    }

    /**
     * Only connectStatus changes; for a logger row, setting 1 moves it from the queryPntInfo(0, …)
     * result to the queryPntInfo(1, …) result.
     */
    public synchronized void updateConnectStatusByEsn(String esn, int connectStatus, String owner) {
        ContentValues cv = new ContentValues();
        cv.put(PntConnectInfoItem.KEY_CONNECT_STATUS, connectStatus);
        update(cv, esn, owner);
    }

    /**
     * Removes only rows whose own deviceESN matches; device rows under a removed logger keep their
     * pntESN and stay in the table.
     */
    public synchronized void deleteDeviceInfoByEsn(String esn, String owner) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete(PntDatabaseHelper.TABLE_PNT_CONNECT_INFO, PntConnectInfoItem.KEY_DEVICE_ESN + " = ? AND "
                + PntConnectInfoItem.KEY_RESERVE_PLACE + " = ?", new String[]{esn, owner});
        db.close();
    }

    /**
     * The ContentValues holds only the columns to change, so every other column of the matched
     * rows keeps its value; when no row matches, nothing changes and no row is added.
     */
    private void update(ContentValues cv, String esn, String owner) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.update(PntDatabaseHelper.TABLE_PNT_CONNECT_INFO, cv, PntConnectInfoItem.KEY_DEVICE_ESN + " = ? AND "
                + PntConnectInfoItem.KEY_RESERVE_PLACE + " = ?", new String[]{esn, owner});
        db.close();
    }

    private ArrayList<PntConnectInfoItem> query(String selection, String[] args) {
        ArrayList<PntConnectInfoItem> items = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // A null column list selects every column, which the getColumnIndexOrThrow lookups below
        // need; a missing column makes them throw IllegalArgumentException.
        Cursor cursor = db.query(PntDatabaseHelper.TABLE_PNT_CONNECT_INFO, null, selection, args, null, null,
                PntConnectInfoItem.KEY_DEVICE_SAVE_TIME + " DESC");
        while (cursor.moveToNext()) {
            PntConnectInfoItem item = new PntConnectInfoItem();
            item.setDeviceName(cursor.getString(cursor.getColumnIndexOrThrow(PntConnectInfoItem.KEY_DEVICE_NAME)));
            item.setDeviceESN(cursor.getString(cursor.getColumnIndexOrThrow(PntConnectInfoItem.KEY_DEVICE_ESN)));
            item.setDeviceType(cursor.getString(cursor.getColumnIndexOrThrow(PntConnectInfoItem.KEY_DEVICE_TYPE)));
            item.setConnectStatus(cursor.getInt(cursor.getColumnIndexOrThrow(PntConnectInfoItem.KEY_CONNECT_STATUS)));
            item.setDeviceSaveTime(cursor.getLong(cursor.getColumnIndexOrThrow(PntConnectInfoItem.KEY_DEVICE_SAVE_TIME)));
            item.setPntLocation(cursor.getString(cursor.getColumnIndexOrThrow(PntConnectInfoItem.KEY_PNT_LOCATION)));
            item.setModbusLocation(cursor.getInt(cursor.getColumnIndexOrThrow(PntConnectInfoItem.KEY_MODBUS_LOCATION)));
            item.setPntESN(cursor.getString(cursor.getColumnIndexOrThrow(PntConnectInfoItem.KEY_PNT_ESN)));
            item.setPvInfo(cursor.getString(cursor.getColumnIndexOrThrow(PntConnectInfoItem.KEY_PNT_INFO)));
            item.setReservePlace(cursor.getString(cursor.getColumnIndexOrThrow(PntConnectInfoItem.KEY_RESERVE_PLACE)));
            items.add(item);
        }
        cursor.close();
        db.close();
        return items;
    }

    /**
     * Holds the instance so that it is created on first use rather than when PntConnectDao is
     * loaded.
     */
    private static class Holder {
        private static final PntConnectDao INSTANCE = new PntConnectDao();
    }
}
