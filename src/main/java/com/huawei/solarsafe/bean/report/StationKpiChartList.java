/*
 * Parses a station report chart reply. hasMeter is read as a flag, and the kpiChartList object is
 * handed to Gson to build a KpiChartListBean. The bean holds one x axis, a list of series in
 * yAxis, and one more series in y2Axis.
 */
package com.huawei.solarsafe.bean.report;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * Chart data of a station report and whether the station has a meter.
 */
public class StationKpiChartList extends BaseEntity {
    private boolean hasMeter;
    private KpiChartListBean kpiChartList;

    public boolean isHasMeter() {
        return hasMeter;
    }

    public KpiChartListBean getKpiChartList() {
        return kpiChartList;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        hasMeter = safeJson.optBoolean("hasMeter");
        // This maps a single object, so the Class literal is enough and no TypeToken is needed.
        // Gson resolves the nested list types from the fields' declared types.
        kpiChartList = new Gson().fromJson(safeJson.optJsonObject("kpiChartList").toString(), KpiChartListBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class KpiChartListBean {
        private List<String> xAxis;
        /**
         * Gson reads this as a JSON array of arrays of strings; a number in it arrives as its
         * text.
         */
        private List<List<String>> yAxis;
        private List<String> y2Axis;

        public List<String> getxAxis() {
            return xAxis;
        }

        public List<List<String>> getyAxis() {
            return yAxis;
        }

        public List<String> getY2Axis() {
            return y2Axis;
        }
    }
}
