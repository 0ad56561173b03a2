/*
 * Converts the object given to parseJson into a DataBean holding a total and rows of station,
 * alarm and device fields, using Gson on the whole object; a null object returns false and leaves
 * data as it was.
 */
package com.galtevel.energy.bean.home;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * Today's trips, one row per alarm; the response's data object maps onto DataBean.
 */
public class HomeTripGrid extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // Each call replaces data with a new DataBean; keys absent from the object leave the
        // matching fields null or 0 rather than failing.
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

        public static class ListBean {
            private String stationName;
            private String alarmName;
            private String devName;
            /**
             * Kept as a String, so Gson takes either a quoted id or a bare number such as 12,
             * stored as "12".
             */
            private String devTypeId;
            private long raiseDate;

            public String getStationName() {
                return stationName;
            }

            public String getAlarmName() {
                return alarmName;
            }

            public String getDevName() {
                return devName;
            }

            public String getDevTypeId() {
                return devTypeId;
            }

            public long getRaiseDate() {
                return raiseDate;
            }
        }
    }
}
