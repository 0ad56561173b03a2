/*
 * Parses a server response whose "data" entry carries per-station IV curves into StationIvData
 * objects, read back through getIvDataList after parseJson has run.
 */
package com.huawei.solarsafe.bean.ivcurve;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class AllIVData extends BaseEntity {

    ServerRet mRetCode ;
    private List<StationIvData> ivDataList;

    public List<StationIvData> getIvDataList() {
        return ivDataList;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        // A null response returns false and leaves the list as it was. Any other input returns
        // true.
        if (json == null) return false;

        SafeJsonObject safeResult = new SafeJsonObject(json);

        String jsonObject = safeResult.getString("data");

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type past erasure, so Gson
        // builds StationIvData elements rather than generic maps.
        Type type = new TypeToken<List<StationIvData>>() {
        }.getType();
        ivDataList = gson.fromJson(jsonObject, type);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        mRetCode = serverRet ;
    }
}
