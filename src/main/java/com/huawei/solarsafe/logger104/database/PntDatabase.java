/*
 * Converts between the app's SignPointInfo beans and SignPointInfoItem rows and forwards each
 * operation to one shared PntDatabaseHelper. The single instance is created lazily through the
 * nested Holder class on the first getInstance call, and its constructor builds the helper from
 * MyApplication's context, so that context must already exist by then. Inserting and the id lookup
 * let helper exceptions reach the caller, while clearing and listing catch any Exception and only
 * log it.
 */
package com.huawei.solarsafe.logger104.database;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.pnlogger.SignPointInfo;

import java.util.ArrayList;
import java.util.List;

public class PntDatabase {
    private static final String TAG = "PntDatabase";
    private static final String EXCEPTION = "Exception";
    private PntDatabaseHelper pntDatabaseHelper;

    private PntDatabase() {
        pntDatabaseHelper = new PntDatabaseHelper(MyApplication.getContext());
    }

    public static PntDatabase getInstance() {
        return PntDatabase.Holder.INSTANCE;
    }

    /**
     * Copies each bean field by field into an item, then passes the whole list to the helper in
     * one call so all rows are written in one transaction; a null list or null element throws here
     * before anything is written.
     */
    public void addSignPointInfo(List<SignPointInfo> signPointInfoList) {
        List<SignPointInfoItem> signPointInfoItemList = new ArrayList<>();
        for (SignPointInfo signPointInfo : signPointInfoList) {
            SignPointInfoItem signPointInfoItem = new SignPointInfoItem(signPointInfo.getId(), signPointInfo.getVenderName(),
                    signPointInfo.getModelCode(), signPointInfo.getModelVersion(), signPointInfo.getCode(),signPointInfo.getDevTypeId(), signPointInfo.getProtocolCode());
            signPointInfoItemList.add(signPointInfoItem);
        }
        pntDatabaseHelper.insertSignPointInfoItem(signPointInfoItemList);
    }

    public void clearSignPointInfo(){
        try {
            pntDatabaseHelper.clearSignPointInfoItem();
        } catch (Exception e) {
            Log.e(TAG, EXCEPTION, e);
        }
    }

    /**
     * Returns a new list built from every stored row, never null, because the list is created
     * before the query; if the query or mapping throws, the error is logged and the beans mapped
     * so far are returned.
     */
    public List<SignPointInfo> getSignPointInfos() {
        List<SignPointInfo> signPointInfoList = null;
        try {
            signPointInfoList = new ArrayList<>();
            List<SignPointInfoItem> signPointInfoItemList = pntDatabaseHelper.querySignPointInfoItem();
            for (SignPointInfoItem signPointInfoItem : signPointInfoItemList) {
                SignPointInfo signPointInfo = new SignPointInfo();
                signPointInfo.setId(signPointInfoItem.getId());
                signPointInfo.setVenderName(signPointInfoItem.getVender());
                signPointInfo.setModelCode(signPointInfoItem.getModelCode());
                signPointInfo.setModelVersion(signPointInfoItem.getVersion());
                signPointInfo.setCode(signPointInfoItem.getCode());
                signPointInfo.setDevTypeId(signPointInfoItem.getDevTypeId());
                signPointInfo.setProtocolCode(signPointInfoItem.getProtocolCode());

                signPointInfoList.add(signPointInfo);
            }
        } catch (Exception e) {
            Log.e(TAG, EXCEPTION, e);
        }
        return signPointInfoList;
    }

    /**
     * Returns the helper's result unchanged, including Long.MIN_VALUE when no row has this id.
     */
    public long getDevTypeIdbyId(long id) {
        return pntDatabaseHelper.queryDevTypeIdById(id);
    }

    /**
     * 静态内部类持有单例
     */
    private static class Holder {
        /**
         * The JVM initializes Holder only when getInstance first reads this field, which makes
         * creation lazy and thread-safe without explicit locking.
         */
        public static final PntDatabase INSTANCE = new PntDatabase();
    }
}
