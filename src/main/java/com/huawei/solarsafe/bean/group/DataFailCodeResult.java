/*
 * Reads an optional failCode string from a response; getDataFailCode returns it, or the initial
 * empty string when the key is empty or "N/A".
 */
package com.huawei.solarsafe.bean.group;

import android.text.TextUtils;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

public class DataFailCodeResult extends BaseEntity{

    private String datafailCode = "";

    public String getDataFailCode() {
        return datafailCode;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonData) throws Exception {
        if(jsonData == null){
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonData);
        String failCode = safeJson.optString("failCode");
        // Example: {"failCode":"N/A"} returns true but keeps datafailCode as it was; only a
        // non-empty value other than "N/A" replaces it.
        if(TextUtils.isEmpty(failCode) || "N/A".equals(failCode)){
            return true;
        }

        datafailCode = failCode;
        return true;
    }

    public void setFailCode(String datafailCode) {
        this.datafailCode = datafailCode;
    }
}
