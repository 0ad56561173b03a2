/*
 * Turns the object given to parseJson into a DataBean by running the whole object through Gson, so
 * its keys must be xAxis, xAxisKeys and yAxis; a null object makes parseJson return false and
 * leaves data unset.
 */
package com.galtevel.energy.bean.home;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * Today's trips by hour; the response's data object maps onto DataBean.
 */
public class HomeTripChartBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        data = new Gson().fromJson(jsonObject.toString(), DataBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class DataBean {
        private List<String> xAxis;
        private List<Integer> xAxisKeys;
        /**
         * Built from a JSON array of arrays: [[1,2.5],[0]] gives two inner lists holding 1.0, 2.5
         * and 0.0.
         */
        private List<List<Float>> yAxis;

        public List<String> getXAxis() {
            return xAxis;
        }

        public List<Integer> getXAxisKeys() {
            return xAxisKeys;
        }

        public List<List<Float>> getYAxis() {
            return yAxis;
        }
    }
}
