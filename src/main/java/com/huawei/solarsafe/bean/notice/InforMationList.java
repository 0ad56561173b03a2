/*
 * Parses one page of notification messages from a server JSON reply into InforMationInfo objects.
 * parseJson reads the pagedResult object, takes its total count and converts each entry of its
 * list array. setServerRet stores the reply status, which getRetCode hands back. Callers read the
 * page through getTotal and getinfoMationlist after parsing.
 */
package com.huawei.solarsafe.bean.notice;

import android.util.Log;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InforMationList extends BaseEntity {

    private int total;

    /**
     * Starts empty and is only appended to, so running parseJson twice on one instance leaves the
     * items of both runs in it.
     */
    private List<InforMationInfo> infoMationlist = new ArrayList<>();
    private static final String KEY_ID = "id";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_KEY_ID = "keyId";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_MSG_TYPE = "msgType";
    private static final String KEY_SEND_TIME_OBJECT = "sendTime";
    private static final String KEY_SEND_TIME = "time";
    private static final String KEY_ISREAD = "isRead";
    /**
     * These match the readflag values copied from the isRead field of each entry.
     */
    public static final int HAS_READ = 1;
    public static final int WAIT_READ = 0;

    public ServerRet getRetCode() {
        return mRetCode;
    }

    /**
     * Stays null until setServerRet is called.
     */
    ServerRet mRetCode;

    public int getTotal() {
        return total;
    }

    public List<InforMationInfo> getinfoMationlist() {
        return infoMationlist;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }

        SafeJsonObject safeJsonObject = new SafeJsonObject(jsonObject);
        JSONObject pagedResult = safeJsonObject.getJsonObject("pagedResult");

        try {
            // total is the server's count and can differ from the number of entries in this page's
            // list. Any failure in this block, such as a missing total or list, is logged and
            // makes parseJson return false; entries already added stay in the list.
            total = pagedResult.getInt("total");
            JSONArray list = pagedResult.getJSONArray("list");

            if (list != null) {
                int length = list.length();
                for (int i = 0; i < length; i++) {
                    InforMationInfo info = new InforMationInfo();
                    JSONObject infoObject = list.getJSONObject(i);
                    SafeJsonObject infoJson = new SafeJsonObject(infoObject);
                    info.setId(infoJson.getString(KEY_ID));
                    info.setKeyId(infoJson.getString(KEY_KEY_ID));
                    info.setUserId(infoJson.getLong(KEY_USER_ID));
                    info.setMsgType(infoJson.getString(KEY_MSG_TYPE));
                    info.setMessage(infoJson.getString(KEY_MESSAGE));
                    info.setReadflag(infoJson.getInt(KEY_ISREAD));
                    // sendTime is either an object holding "time" or a plain number
                    SafeJsonObject createTimeObj = new SafeJsonObject(infoJson.getJsonObject(KEY_SEND_TIME_OBJECT));
                    // When the nested read returns Long.MIN_VALUE, the code takes that as no
                    // nested time and reads sendTime as a number from the item itself. Example:
                    // {"sendTime":{"time":1500}} stores 1500 from the nested object, and
                    // {"sendTime":1500} falls back and also stores 1500.
                    info.setSendTime(createTimeObj.getLong(KEY_SEND_TIME) == Long.MIN_VALUE ? infoJson.getLong(KEY_SEND_TIME_OBJECT) : createTimeObj.getLong(KEY_SEND_TIME));
                    infoMationlist.add(info);
                }

            }
        } catch (Exception e) {
            Log.e("InforMationList", e.getMessage());
            return false;
        }

        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.mRetCode = serverRet;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "infoMationList{"
                + "serverRet=" + mRetCode
                + ", list=" + infoMationlist.toString()
                + '}';
    }
}
