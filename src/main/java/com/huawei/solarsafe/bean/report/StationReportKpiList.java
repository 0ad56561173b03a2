/*
 * Turns one page of station report data from a server JSON reply into objects. parseJson reads the
 * paging numbers and the hasMeter flag, then walks the "list" array. For each entry it builds one
 * StationReportKipInfos from that entry's "id" string and the Gson-mapped "station" and "kpiModel"
 * objects. setServerRet stores the reply code separately, and the getters expose everything once
 * parsing is done.
 */
package com.huawei.solarsafe.bean.report;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StationReportKpiList extends BaseEntity {
    private static final String KEY_LIST = "list";
    private static final String KEY_STATION = "station";
    private static final String KEY_KPI_MODEL = "kpiModel";
    private static final String KEY_ID = "id";
    int total;
    int pageNo;
    int pageSize;
    /**
     * Filled only by parseJson; it stays null until parseJson has run with a non-null object.
     */
    List<StationReportKipInfos> stationReportKpiInfoList;
    ServerRet mRetCode;

    boolean hasMeter;

    public int getTotal() {
        return total;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<StationReportKipInfos> getStationReportKpiInfoList() {
        return stationReportKpiInfoList;
    }

    public ServerRet getmRetCode() {
        return mRetCode;
    }

    @Override
    public void setServerRet(ServerRet retCode) {
        this.mRetCode = retCode;
    }

    public boolean isHasMeter() {
        return hasMeter;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        Gson gson = new Gson();
        // Returns false for null input before any field is touched, so values from an earlier
        // parse remain.
        if (null == json) {
            return false;
        }
        SafeJson safeJson = new SafeJson(json);
        // A new list replaces any previous one on each call, so parsing twice does not append
        // duplicates.
        stationReportKpiInfoList = new ArrayList<>();
        total = safeJson.optInt("total");
        pageNo = safeJson.optInt("pageNo");
        pageSize = safeJson.optInt("pageSize");
        hasMeter = safeJson.optBoolean("hasMeter");

        JSONArray listArray = safeJson.optJsonArray(KEY_LIST);
        // Entries keep array order: an array of two entries yields two StationReportKipInfos at
        // indices 0 and 1.
        for (int i = 0; i < listArray.length(); i++) {
            StationReportKipInfos reportKipInfos = new StationReportKipInfos();
            // getJSONObject throws JSONException if an element is not an object. Since parseJson
            // declares Exception, that failure reaches the caller instead of returning false.
            SafeJson information = new SafeJson(listArray.getJSONObject(i));
            reportKipInfos.setId(information.optString(KEY_ID));
            StationReportKpiInfo stationReportKpiInfos;
            StationReportModel stationReportModel;

            // Each sub-object is turned back into text and handed to Gson, which fills the fields
            // whose names match the JSON keys.
            stationReportKpiInfos = gson.fromJson(information.optJsonObject(KEY_STATION).toString(), StationReportKpiInfo.class);
            stationReportModel = gson.fromJson(information.optJsonObject(KEY_KPI_MODEL).toString(), StationReportModel.class);

            reportKipInfos.setStation(stationReportKpiInfos);
            reportKipInfos.setKpiModel(stationReportModel);
            stationReportKpiInfoList.add(reportKipInfos);
        }
        return true;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
