/*
 * Parses a station topology configuration reply with Gson into a second instance of this same
 * class. It then rewrites each item's schemaData text so that "twaverUtil.twaverNode" becomes
 * "twaver.Node". Callers read the parsed result through getStationViewConfiguraBean. The
 * buildCode, message, params, success and data fields of the instance that ran parseJson are left
 * untouched; only the nested copy gets them. setServerRet ignores its argument.
 */
package com.huawei.solarsafe.bean.station.kpi;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class StationViewConfiguraBean extends BaseEntity {

    private int buildCode;
    private String message;
    private Object params;
    private boolean success;
    private List<DataBean> data;
    /**
     * Result of the last successful parseJson call; Gson fills it from JSON keys that match the
     * field names, and it stays null until then.
     */
    private StationViewConfiguraBean stationViewConfiguraBean;

    public int getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(int buildCode) {
        this.buildCode = buildCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public StationViewConfiguraBean getStationViewConfiguraBean() {
        return stationViewConfiguraBean;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null object or an empty one ("{}") counts as an error and throws, instead of returning
        // false as the other entities do.
        if (jsonObject == null || jsonObject.toString().equals("{}")) {
            throw new Exception();
        }
        Gson gson = new Gson();
        stationViewConfiguraBean = gson.fromJson(jsonObject.toString(), StationViewConfiguraBean.class);
        // Runs only when the parsed copy has a non-empty data list. Items whose schemaData is null
        // are skipped. Every occurrence in the text is replaced, so "a twaverUtil.twaverNode b
        // twaverUtil.twaverNode" becomes "a twaver.Node b twaver.Node".
        if (stationViewConfiguraBean.getData() !=null&&stationViewConfiguraBean.getData().size()>0){
            //将拓扑图内twaverUtil 修改为twaver
            for (DataBean dataBean : stationViewConfiguraBean.getData()) {
                if (dataBean.getSchemaData() == null) {
                    continue;
                }
                String replace = dataBean.getSchemaData().replace("twaverUtil.twaverNode", "twaver.Node");
                dataBean.setSchemaData(replace);
            }
        }

        return true;
    }



    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * One topology item from the data array. Gson sets its fields by name, and schemaData carries
     * the diagram text that parseJson rewrites.
     */
    public static class DataBean {

        private long createTime;
        private int id;
        private String name;
        private String schemaData;
        private String stationCode;
        private int type;
        private TwaverDatasBean twaverDatasBean;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSchemaData() {
            return schemaData;
        }

        public void setSchemaData(String schemaData) {
            this.schemaData = schemaData;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public TwaverDatasBean getTwaverDatasBean() {
            return twaverDatasBean;
        }

        public void setTwaverDatasBean(TwaverDatasBean twaverDatasBean) {
            this.twaverDatasBean = twaverDatasBean;
        }
    }
}
