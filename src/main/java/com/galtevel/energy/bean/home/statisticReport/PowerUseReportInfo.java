/*
 * Flattens a power-use report response into string maps. parseJson copies totalPower and turns
 * each object of the "list" array into a key-to-text map, which it appends to datas. The paging
 * numbers total, pageNo and pageSize are not read from JSON; callers set them through the setters.
 * The nested PowerUseReportBean is a typed holder for one report row, but parseJson does not
 * create it.
 */
package com.galtevel.energy.bean.home.statisticReport;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PowerUseReportInfo extends BaseEntity implements Serializable {
    private static final String TAG = PowerUseReportInfo.class.getSimpleName();


    private int total;
    private int pageNo;
    private int pageSize;

    private String totalPower;
    /**
     * Created once per object and only appended to, so calling parseJson twice on the same
     * instance keeps the rows of both calls.
     */
    private List<Map<String,String>> datas =new ArrayList<>();

    public List<Map<String,String>> getDatas() {
        return datas;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public String getTotalPower() {
        return totalPower;
    }

    @Override
    public boolean parseJson(JSONObject jsonObj) throws Exception {
        SafeJson safeJson = new SafeJson(jsonObj);
        totalPower = safeJson.optString("totalPower");

        JSONArray list = safeJson.optJsonArray("list");
        // Each array element must be a JSON object. getJSONObject throws otherwise, which aborts
        // the parse while the rows added so far stay in datas.
        int length = list.length();
        for (int i = 0; i < length; i++) {
            // A fresh map per row keeps rows independent; a HashMap does not keep the key order of
            // the JSON object.
            Map<String, String> bean = new HashMap<>();

            JSONObject itemJson = list.getJSONObject(i);
            Iterator<String> keys = itemJson.keys();
            while (keys.hasNext()){
                String next = keys.next();
                // getString turns any value into text, so a number such as 12.5 becomes "12.5" and
                // a JSON null becomes "null".
                String value = itemJson.getString(next);
                // The text "null", whether it came from a JSON null or a literal string, is stored
                // as an empty string. For example, a row like
                // {"loopName":"L1","forwardActiveCap":null} yields loopName=L1 and
                // forwardActiveCap="".
                if (value.equals("null")){
                    value ="";
                }
                bean.put(next,value);
            }
            datas.add(bean);
        }

        return true;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPower(String totalPower) {
        this.totalPower = totalPower;
    }

    /**
     * Ignores the server result, so nothing from it is kept.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }


    /**
     * Plain holder for one row of eight text columns, all set by the constructor and changeable
     * through setters; no conversion or checks are applied.
     */
    public static class PowerUseReportBean {
        private String voltageLevel;
        private String busbar;
        private String cabinetSpec;
        private String loopSpec;
        private String loopName;
        private String startForwardActiveCap;
        private String endForwardActiveCap;
        private String forwardActiveCap;

        public PowerUseReportBean(String voltageLevel, String busbar, String cabinetSpec, String loopSpec, String loopName, String startForwardActiveCap, String endForwardActiveCap, String forwardActiveCap) {
            this.voltageLevel = voltageLevel;
            this.busbar = busbar;
            this.cabinetSpec = cabinetSpec;
            this.loopSpec = loopSpec;
            this.loopName = loopName;
            this.startForwardActiveCap = startForwardActiveCap;
            this.endForwardActiveCap = endForwardActiveCap;
            this.forwardActiveCap = forwardActiveCap;
        }

        public String getBusbar() {
            return busbar;
        }

        public String getCabinetSpec() {
            return cabinetSpec;
        }

        public String getEndForwardActiveCap() {
            return endForwardActiveCap;
        }

        public String getForwardActiveCap() {
            return forwardActiveCap;
        }

        public String getLoopName() {
            return loopName;
        }

        public String getLoopSpec() {
            return loopSpec;
        }

        public String getStartForwardActiveCap() {
            return startForwardActiveCap;
        }

        public String getVoltageLevel() {
            return voltageLevel;
        }

        public void setBusbar(String busbar) {
            this.busbar = busbar;
        }

        public void setCabinetSpec(String cabinetSpec) {
            this.cabinetSpec = cabinetSpec;
        }

        public void setEndForwardActiveCap(String endForwardActiveCap) {
            this.endForwardActiveCap = endForwardActiveCap;
        }

        public void setForwardActiveCap(String forwardActiveCap) {
            this.forwardActiveCap = forwardActiveCap;
        }

        public void setLoopName(String loopName) {
            this.loopName = loopName;
        }

        public void setLoopSpec(String loopSpec) {
            this.loopSpec = loopSpec;
        }

        public void setStartForwardActiveCap(String startForwardActiveCap) {
            this.startForwardActiveCap = startForwardActiveCap;
        }

        public void setVoltageLevel(String voltageLevel) {
            this.voltageLevel = voltageLevel;
        }

    }

}
