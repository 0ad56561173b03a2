/*
 * Reads one page of correlatable alarms from the reply's data. total comes from the "total" key,
 * and the rows are built by handing the JSON text of the "list" array to Gson as a list of
 * CorrelateDevAlarmInfo. Any non-null object returns true.
 */
package com.huawei.solarsafe.bean.defect;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * Page of the alarms that can be correlated with a defect.
 */
public class CorrelateDevAlarmList extends BaseEntity {
    private int total;
    private List<CorrelateDevAlarmInfo> list;

    public int getTotal() {
        return total;
    }

    public List<CorrelateDevAlarmInfo> getList() {
        return list;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        total = safeJson.optInt("total");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CorrelateDevAlarmInfo items rather than maps.
        list = gson.fromJson(safeJson.optJsonArray("list").toString(), new TypeToken<List<CorrelateDevAlarmInfo>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
