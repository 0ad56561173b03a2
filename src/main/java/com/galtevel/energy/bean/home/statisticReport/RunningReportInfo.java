/*
 * Parses a running-report response in one of two shapes, chosen by the total value. One shape is a
 * paged list of report entries, which Gson turns into RunningReportBean objects. The other is a
 * single report: its first "data" element is kept as JSON text, together with its status and
 * whether its ledgers array is empty. Each parse fills only the fields of its own branch, so the
 * other branch's fields keep their defaults or previous values.
 */
package com.galtevel.energy.bean.home.statisticReport;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;
import com.obsatro.netlibrary.net.SafeJsonArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RunningReportInfo extends BaseEntity implements Serializable {
    private static final String TAG = RunningReportInfo.class.getSimpleName();


    /**
     * Starts as an empty list, so it is non-null after the single-report branch runs; the list
     * branch replaces it with Gson's result.
     */
    private List<RunningReportBean> list = new ArrayList<>();

    private int pageNo;
    private int total;
    private String reportData;
    private boolean ifShowPageFill =false;
    private String status;


    public List<RunningReportBean> getList() {
        return list;
    }

    public String getReportData() {
        return reportData;
    }

    public String getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public boolean isIfShowPageFill() {
        return ifShowPageFill;
    }

    @Override
    public boolean parseJson(JSONObject jsonObj) throws Exception {
        SafeJson safeJson = new SafeJson(jsonObj);

        total = safeJson.optInt("total");
        // Integer.MIN_VALUE from optInt selects the single-report branch; any other total,
        // including 0, takes the list branch.
        if (total==Integer.MIN_VALUE){
            // Only element 0 of "data" is read, and its full JSON text is kept in reportData.
            reportData = safeJson.optJsonArray("data").getJSONObject(0).toString();
            SafeJson safeJson1 = new SafeJson(safeJson.optJsonArray("data").getJSONObject(0));
            SafeJsonArray ledgers = new SafeJsonArray(safeJson1.optJsonArray("ledgers"));
            int length = ledgers.length();
            // ifShowPageFill is true only when ledgers has no entries; for example, 0 ledgers
            // gives true and 3 gives false.
            if (length==0){
                ifShowPageFill=true;
            }else {
                ifShowPageFill=false;
            }
            // getString throws if the first data element has no status, which ends the parse with
            // reportData and ifShowPageFill already set.
            status = safeJson.optJsonArray("data").getJSONObject(0).getString("status");
        }else {
            Gson gson = GsonProvider.getGson();
            // Unlike the other branch, this reads "list" straight from jsonObj, so a missing list
            // throws JSONException. The shared Gson from GsonProvider then maps each element to a
            // RunningReportBean.
            String list1 = jsonObj.getJSONArray("list").toString();
            list = gson.fromJson(list1, new TypeToken<List<RunningReportBean>>(){}.getType());
        }

        return true;

    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }



    public void setList(List<RunningReportBean> list) {
        this.list = list;
    }


    public static class RunningReportBean {
        private String stationCode;
        private String stationName;
        private String status;
        private String id;
        private String createTime;

        public RunningReportBean(String stationCode, String stationName, String status, String id, String createTime) {
            this.stationCode = stationCode;
            this.stationName = stationName;
            this.status = status;
            this.id = id;
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStatus() {
            return status;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }


}
