/*
 * Stores and reads saved alarm filter records in the fillter_msg table. Each method opens the
 * database from this DAO's own DBHelper and closes it before returning. insert adds a row and then
 * calls queryTheLastMsgId to learn the new row's id. queryMsg maps each matching row back into a
 * FillterMsg.
 */
package com.huawei.solarsafe.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.huawei.solarsafe.bean.FillterMsg;

import java.util.ArrayList;
import java.util.List;

public class FillterMsgDao {
    private DBHelper helper;

    public FillterMsgDao(Context context) {
        // Builds a separate helper instead of using DBHelper.getInstance, so each DAO has its own
        // helper.
        helper = new DBHelper(context);
    }

    /**
     * 根据条件筛选告警
     * @param stationCodes 为空时不按电站筛选
     */
    public ArrayList<FillterMsg> queryMsg(String userId,String type,String stationCodes){
        ArrayList<FillterMsg> list = new ArrayList<>();
        // A writable handle is opened even for this read; the first open runs DBHelper.onCreate if
        // the tables do not exist yet.
        SQLiteDatabase db = helper.getWritableDatabase();
        // User id and type are always required to match. The query selects every column, which the
        // cursor reads below.
        String SWL_GET_CHA_ONE = "select * from "+DBcolumns.TABLE_MSG+" where "+DBcolumns.MSG_USERID+"=?"
                +" and "+DBcolumns.MSG_TYPE+"=?";
        List<String> itemArgs = new ArrayList<>();
        itemArgs.add(userId);
        itemArgs.add(type);
        // A station filter is added only for a non-empty string and is an exact whole-value match.
        // For example "A,B" matches only rows whose station_codes is exactly "A,B".
        if (!TextUtils.isEmpty(stationCodes)) {
            SWL_GET_CHA_ONE += " and "+DBcolumns.MSG_STATIONCODES+"=?";
            itemArgs.add(stationCodes);
        }
        // The argument list order must follow the order of the ? placeholders in the SQL string
        // built above.
        Cursor cursor = db.rawQuery(SWL_GET_CHA_ONE, itemArgs.toArray(new String[0]));
        while (cursor.moveToNext()){
            FillterMsg fillterMsg = new FillterMsg();
            // Column indexes are looked up by name for each row, so the select * column order does
            // not matter.
            fillterMsg.setId(cursor.getInt(cursor.getColumnIndex(DBcolumns.MSG_ID)));

            fillterMsg.setStationName(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_STATIONANME)));
            fillterMsg.setStationCodes(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_STATIONCODES)));

            fillterMsg.setAlarmName(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_ALARMNAME)));
            fillterMsg.setAlarmStatus(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_AlARMSTATUS)));
            fillterMsg.setAlarmLevel(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_ALARMLEVEL)));
            fillterMsg.setAlarmType(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_ALARMTYPE)));

            fillterMsg.setDevName(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_DEVNAME)));
            fillterMsg.setDevType(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_DEVTYPE)));
            fillterMsg.setStartTime(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_STARTTIEM)));
            fillterMsg.setEndTime(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_ENDTIEM)));
            fillterMsg.setFillterName(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_FILLTERNAME)));
            fillterMsg.setUserId(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_USERID)));
            fillterMsg.setType(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_TYPE)));
            fillterMsg.setBak1(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_BAK1)));
            fillterMsg.setBak2(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_BAK2)));
            fillterMsg.setBak3(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_BAK3)));
            fillterMsg.setBak4(cursor.getString(cursor.getColumnIndex(DBcolumns.MSG_BAK4)));
            list.add(fillterMsg);
        }
        // The cursor is closed before the database it reads from.
        cursor.close();
        db.close();
        return list;
    }

    public long deleteMsgById(int id){
        SQLiteDatabase db = helper.getWritableDatabase();
        // Returns the number of rows removed: 0 when no row has that id, and at most 1 because
        // msg_id is the primary key.
        long delete = db.delete(DBcolumns.TABLE_MSG, DBcolumns.MSG_ID + " = ?",
                        new String[] { id + "" });
        db.close();
        return delete;
    }


    public int insert(FillterMsg fillterMsg){
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DBcolumns.MSG_STATIONANME, fillterMsg.getStationName());
        values.put(DBcolumns.MSG_STATIONCODES, fillterMsg.getStationCodes());
        values.put(DBcolumns.MSG_ALARMNAME, fillterMsg.getAlarmName());
        values.put(DBcolumns.MSG_AlARMSTATUS, fillterMsg.getAlarmStatus());
        values.put(DBcolumns.MSG_ALARMLEVEL, fillterMsg.getAlarmLevel());
        values.put(DBcolumns.MSG_ALARMTYPE, fillterMsg.getAlarmType());

        values.put(DBcolumns.MSG_DEVNAME, fillterMsg.getDevName());
        values.put(DBcolumns.MSG_DEVTYPE, fillterMsg.getDevType());
        values.put(DBcolumns.MSG_STARTTIEM, fillterMsg.getStartTime());
        values.put(DBcolumns.MSG_ENDTIEM, fillterMsg.getEndTime());
        values.put(DBcolumns.MSG_FILLTERNAME, fillterMsg.getFillterName());
        values.put(DBcolumns.MSG_USERID, fillterMsg.getUserId());
        values.put(DBcolumns.MSG_TYPE, fillterMsg.getType());
        values.put(DBcolumns.MSG_BAK1, fillterMsg.getBak1());
        values.put(DBcolumns.MSG_BAK2, fillterMsg.getBak2());
        values.put(DBcolumns.MSG_BAK3, fillterMsg.getBak3());
        values.put(DBcolumns.MSG_BAK4, fillterMsg.getBak4());
        // The row id returned by insert is not used; the id comes from the following query
        // instead.
        db.insert(DBcolumns.TABLE_MSG, null, values);
        // Returns the largest msg_id in the table. With autoincrement this is the row just added,
        // for example rows 1 to 4 followed by this insert gives 5.
        int ID = queryTheLastMsgId();
        db.close();
        return ID;
    }

    public int queryTheLastMsgId(){
        // Stays -1 when the table is empty.
        int ID = -1;
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cursor = db.rawQuery("select " + DBcolumns.MSG_ID + " from "
                + DBcolumns.TABLE_MSG + " order by " + DBcolumns.MSG_ID
                + " desc limit 1", new String[]{});
        // The limit of 1 means this loop runs at most once.
        while (cursor.moveToNext()) {
            ID = cursor.getInt(cursor.getColumnIndex(DBcolumns.MSG_ID));
        }
        cursor.close();
        db.close();
        return ID;
    }


}
