/*
 * Keeps one process-wide manager over a PatrolItemDBHelper and sends every read and write of
 * patrol item results and photo paths through that helper's static methods. Each operation opens a
 * writable database, calls one helper method, and then closes the database. All of this happens
 * while holding the helper as a lock, so calls from different threads run one at a time. Photo,
 * load and single-picture operations run on the caller's thread and report failure by returning
 * false or null. Saving and deleting items run on a new thread and return true at once, before any
 * row is written.
 */
package com.huawei.solarsafe.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.patrol.PatrolItem;

import java.util.ArrayList;
import java.util.List;

public class PatrolItemDBManager {
    /**
     * Created lazily by getInstance on first use; volatile, so a thread that reads a non-null
     * reference sees the fully built object.
     */
    protected volatile static PatrolItemDBManager instance;
    private static final String TAG = "PatrolItemDBManager";
    /**
     * Schema version passed to the helper's constructor.
     */
    private static int VERSION = 1;

    private PatrolItemDBHelper helper;

    private PatrolItemDBManager(Context mContext) {
        helper = new PatrolItemDBHelper(mContext, VERSION);
    }

    /**
     * Builds the manager from the application context on the first call and hands back that same
     * instance on later calls.
     */
    public static PatrolItemDBManager getInstance() {
        if (instance == null) {
            instance = new PatrolItemDBManager(MyApplication.getContext());
        }
        return instance;
    }


    /**
     * 保存照片
     */
    public boolean addPicPath(String userName,String recordId ,String picUrl) {
        // Any exception from opening, writing or closing is logged and turned into false; true
        // only means the helper call finished without throwing.
        try {
            synchronized (helper) {
                SQLiteDatabase db = helper.getWritableDatabase();
                PatrolItemDBHelper.addPicPath(db, userName, recordId, picUrl);
                db.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            return false;
        }
        return true;
    }


    /**
     * 加载设备信息
     */
    public List<PatrolItem> loadPatrolItem(String userName,String inspectId) {
        // Stays null if an exception is thrown, so callers must handle null as well as whatever
        // list the helper returns.
        List<PatrolItem> itemResultList = null;
        try {
            synchronized (helper) {
                SQLiteDatabase db = helper.getWritableDatabase();
                itemResultList = PatrolItemDBHelper.loadItemResult(db,userName, inspectId);
                db.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return itemResultList;
    }

    /**
     * 保存设备信息
     */
    public boolean savePatrolItem(final String userName, final String inspectId, final List<PatrolItem> patrolItems, final String remark) {
        // A null list is rejected before any thread starts; an empty list still starts a thread
        // that writes nothing, and the method returns true.
        if (patrolItems == null) {
            return false;
        }
        Runnable work = new Runnable() {
            @Override
            public void run() {
                // Background saves and deletes lock on the shared helper so their writes do not
                // interleave. The synchronous methods in this class take the same lock.
                synchronized (helper) {
                    try {
                        if (patrolItems != null && patrolItems.size() > 0) {
                            SQLiteDatabase db = helper.getWritableDatabase();
                            for (PatrolItem item : patrolItems) {
                                int annexItemId = item.getAnnexItemId();
                                // The int result is stored as its decimal text (for example, 2
                                // becomes "2"), and the same remark is written with every item in
                                // the list.
                                int annexItemResult = item.getAnnexItemResult();

                                PatrolItemDBHelper.addItemResult(db, userName, inspectId, annexItemId, annexItemResult + "", remark, item.getAnnexItemName());

                            }
                            db.close();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    }
                }
            }
        };
        // The caller gets true as soon as the thread starts; a failure inside the thread is only
        // logged and never reaches the caller.
        new Thread(work).start();
        return true;
    }

    /**
     * 根据userName 和 inspectId 删除巡检项设备信息
     */
    public boolean deletePatrolItem(final String userName, final String inspectId) {

        // Runs on its own thread like savePatrolItem and takes the same helper lock, so a delete
        // never overlaps a save.
        Runnable work = new Runnable() {
            @Override
            public void run() {
                synchronized (helper) {
                    try {
                        SQLiteDatabase db = helper.getWritableDatabase();
                        PatrolItemDBHelper.deletePatrolItems(db, userName, inspectId);
                        db.close();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    }
                }
            }
        };
        new Thread(work).start();
        // True only means the background thread was started.
        return true;
    }

    /**
     * 获取用户的所有图片
     */
    public ArrayList<String> getAllPicPath(String userName,String recordId){
        // Null if an exception was caught; otherwise the helper's list of paths for this user and
        // record.
        ArrayList<String> list = null;
        try {
            synchronized (helper) {
                SQLiteDatabase db = helper.getWritableDatabase();
                list = PatrolItemDBHelper.getAllPicPath(db,userName,recordId);
                db.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return list;
    }

    /**
     * 删除这次照片
     */
    public boolean  deleteUserPic(String userName,String recordId){
        // False means opening the database or the helper's delete threw; the exception is logged.
        try {
            synchronized (helper) {
                SQLiteDatabase db = helper.getWritableDatabase();
                PatrolItemDBHelper.deleteUserAllPic(db,userName,recordId);
                db.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            return false;
        }
        return true;
    }

    /**
     * Removes one picture path for the given user and record; false means an exception was caught
     * and logged.
     */
    public  boolean deletePicPaht2(String userName,String recordId,String picPath){
        try {
            synchronized (helper) {
                SQLiteDatabase db = helper.getWritableDatabase();
                PatrolItemDBHelper.deletePicPaht2(db,userName,recordId,picPath);
                db.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            return false;
        }
        return true;
    }

}
