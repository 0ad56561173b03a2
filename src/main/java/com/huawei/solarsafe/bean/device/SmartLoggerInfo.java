/*
 * Parses a reply holding two optional sub-objects, paramsInfo and devInfo, into a ParamsInfo and a
 * GaltevelDevInfo with Gson, and keeps the ServerRet handed to setServerRet. The explicit
 * serialVersionUID fixes the version of the serialized form.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.io.Serializable;

import org.json.JSONObject;

public class SmartLoggerInfo extends BaseEntity implements Serializable {
    public static final String KEY_PARAMS_INFO = "paramsInfo";
    public static final String KEY_DEV_INFO = "devInfo";
    private static final long serialVersionUID = -635377722018759503L;
    public ParamsInfo paramsInfo;
    private ServerRet mServerRet;
    public GaltevelDevInfo devInfo;

    public GaltevelDevInfo getDevInfo() {
        return devInfo;
    }

    public ParamsInfo getParamsInfo() {
        return paramsInfo;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        JSONObject paramsJsonObj = safeJson.optJsonObject(KEY_PARAMS_INFO);
        JSONObject devJsonObj = safeJson.optJsonObject(KEY_DEV_INFO);
        Gson gson = new Gson();
        // String concatenation turns a null reference into the text "null", so Gson is skipped
        // when nothing was found under the key. A skipped field keeps whatever value it already
        // held.
        if (!"null".equals("" + paramsJsonObj)) {
            paramsInfo = gson.fromJson(paramsJsonObj.toString(), ParamsInfo.class);
        }
        if (!"null".equals("" + devJsonObj)) {
            devInfo = gson.fromJson(devJsonObj.toString(), GaltevelDevInfo.class);
        }
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.mServerRet = serverRet;
    }

    public void setDevInfo(GaltevelDevInfo devInfo) {
        this.devInfo = devInfo;
    }


}
