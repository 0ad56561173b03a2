/*
 * Turns one server response into a page of optimizer faults. parseJson maps the whole JSON object
 * it receives straight onto DataBean with Gson, so that object must carry total and list at its
 * top level. setServerRet is empty, so the envelope is not kept here.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * Page of optimizer faults; the response's data object maps onto DataBean.
 */
public class YhqErrorListBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // Gson matches JSON keys to field names exactly; a missing key leaves its field at the
        // default, such as total 0 or list null.
        data = new Gson().fromJson(jsonObject.toString(), DataBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class DataBean {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Has only getters, so Gson fills the private fields by reflection.
         */
        public static class ListBean {
            private String stationName;
            private String optName;
            private String faultName;
            private int status;
            private long raisedDate;

            public String getStationName() {
                return stationName;
            }

            public String getOptName() {
                return optName;
            }

            public String getFaultName() {
                return faultName;
            }

            public int getStatus() {
                return status;
            }

            public long getRaisedDate() {
                return raisedDate;
            }
        }
    }
}
