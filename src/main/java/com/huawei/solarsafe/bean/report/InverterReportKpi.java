/*
 * Parses the inverter report by reading the array under the list key. Its text goes to Gson, which
 * builds the InverterReportKpiList rows that the getter returns.
 */
package com.huawei.solarsafe.bean.report;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * The inverter report rows.
 */
public class InverterReportKpi extends BaseEntity {
    /**
     * The field name differs from the JSON key; that works because parseJson names the key itself.
     */
    private List<InverterReportKpiList> inverterReportKpiLists;

    public List<InverterReportKpiList> getInverterReportKpiLists() {
        return inverterReportKpiLists;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type, so Gson returns typed rows
        // rather than maps.
        inverterReportKpiLists = gson.fromJson(safeJson.optJsonArray("list").toString(), new TypeToken<List<InverterReportKpiList>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
