/*
 * Decodes one page of records: "total" is read as an int, and the "list" text is handed to Gson as
 * a list of CleanRecordingInfo. The two come from separate keys, so total is whatever the response
 * states and need not equal the list's size. A null object makes parseJson return false with both
 * fields untouched.
 */
package com.huawei.solarsafe.bean.cleaningsuggest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 清洗记录
 */
public class CleanRecording extends BaseEntity {

    /**
     * These key names decide which JSON members parseJson reads, so changing them changes the
     * parse.
     */
    public static final String KEY_LIST = "list";
    public static final String KEY_TOTAL = "total";

    private List<CleanRecordingInfo> cleanRecordingInfos;
    private Gson gson;
    private ServerRet serverRet;
    private int total;

    public List<CleanRecordingInfo> getCleanRecordingInfos() {
        return cleanRecordingInfos;
    }

    public ServerRet getServerRet() {
        return serverRet;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson profitBackground = new SafeJson(jsonObject);
        total = profitBackground.optInt(KEY_TOTAL);
        String totalString = profitBackground.optString(KEY_LIST);
        gson = new Gson();
        Type type = new TypeToken<List<CleanRecordingInfo>>() {
        }.getType();
        // Gson returns null for null or empty text, so callers can receive a null list as well as
        // an empty one.
        cleanRecordingInfos = gson.fromJson(totalString, type);
        return true;
    }

    public void setCleanRecordingInfos(List<CleanRecordingInfo> cleanRecordingInfos) {
        this.cleanRecordingInfos = cleanRecordingInfos;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.serverRet = serverRet;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
