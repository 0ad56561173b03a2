/*
 * Parses a list of applications: parseJson reads the total count and decodes the text under list
 * into ApplyInfo objects with Gson. The list is left untouched when that text is empty or "N/A",
 * so getApplyInfos returns null on a fresh object in that case.
 */
package com.huawei.solarsafe.bean.group;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 申请信息列表
 */
public class ApplyMsgInfos extends BaseEntity {

    public static final String KEY_TOTAL = "total";

    private int total;

    private List<ApplyInfo> applyInfos;

    public List<ApplyInfo> getApplyInfos() {
        return applyInfos;
    }

    public int getTotal() {
        return total;
    }


    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if(jsonObject == null){
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        total = safeJson.optInt(KEY_TOTAL);

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<ApplyInfo> type at runtime,
        // which Gson needs to build ApplyInfo elements.
        Type type = new TypeToken<List<ApplyInfo>>() {
        }.getType();

        String applyInfoString = safeJson.optString("list");
        if(!(TextUtils.isEmpty(applyInfoString) || "N/A".equals(applyInfoString))){

            applyInfos = gson.fromJson(applyInfoString, type);

        }

        // Returns true for any non-null object, even when the list was skipped.
        return true;
    }

    public void setApplyInfos(List<ApplyInfo> applyInfos) {
        this.applyInfos = applyInfos;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
