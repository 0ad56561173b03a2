/*
 * Holds a real-time power series: the latest and maximum power, plus x and y data kept as strings.
 * parseJson feeds the whole JSON object to Gson to build DataBean. The success flag is kept in
 * this class and set only through setSuccess.
 */
package com.galtevel.energy.bean.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * 分布式-实时功率-数据
 */

public class RealtimePowerBean extends BaseEntity {

    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Gson maps the keys 'lastPower', 'maxPower', 'xData' and 'yData'. Missing doubles stay 0.0
     * and missing lists stay null. The method returns false however parsing went.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {

        data = new Gson().fromJson(jsonObject.toString(), new TypeToken<DataBean>() {
        }.getType());

        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public static class DataBean {

        private double lastPower;
        private double maxPower;
        /**
         * Both lists hold Strings, so numeric JSON values keep their text form: 12.5 arrives as
         * "12.5" and must be parsed before being used as a number.
         */
        private List<String> xData;
        private List<String> yData;

        public double getLastPower() {
            return lastPower;
        }

        public void setLastPower(double lastPower) {
            this.lastPower = lastPower;
        }

        public double getMaxPower() {
            return maxPower;
        }

        public void setMaxPower(double maxPower) {
            this.maxPower = maxPower;
        }

        public List<String> getXData() {
            return xData;
        }

        public void setXData(List<String> xData) {
            this.xData = xData;
        }

        public List<String> getYData() {
            return yData;
        }

        public void setYData(List<String> yData) {
            this.yData = yData;
        }
    }

}
