/*
 * Holds the electricity cost figures for today and yesterday, read from one server JSON object.
 * parseJson hands the whole object to Gson, which fills a DataBean whose two lists hold TodayBean
 * and YesterdayBean rows of identical shape. Callers then reach the rows through getData(). Each
 * parse replaces data outright, and no server status is kept.
 */
package com.galtevel.energy.bean.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取今日电费
 */
public class PowerCostBean extends BaseEntity {

    /**
     * Null until parseJson runs or setData is called. After a parse it is the object Gson built,
     * never merged with the previous value.
     */
    private DataBean data;

    /**
     * Left empty, so the server return passed in is dropped and this bean keeps no status of its
     * own.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Gson matches top-level keys to DataBean field names, so the object passed in must be the
     * payload itself, with 'today' and 'yesterday' at its top level. For {"today":[...]} alone,
     * yesterday stays null, and unknown keys are ignored. A null argument throws
     * NullPointerException from toString(), and a type mismatch throws from Gson; both escape this
     * method.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {

        data = new Gson().fromJson(jsonObject.toString(), new TypeToken<DataBean>() {
        }.getType());
        // True comes back whenever Gson did not throw, even if both lists ended up null.
        return true;

    }

    /**
     * Plain Gson target where each field name is the JSON key it is filled from. An absent key or
     * JSON null leaves a list null rather than empty, so readers must null-check both lists.
     */
    public static class DataBean {

        private List<TodayBean> today;
        private List<YesterdayBean> yesterday;

        public List<TodayBean> getToday() {
            return today;
        }

        public void setToday(List<TodayBean> today) {
            this.today = today;
        }

        public List<YesterdayBean> getYesterday() {
            return yesterday;
        }

        public void setYesterday(List<YesterdayBean> yesterday) {
            this.yesterday = yesterday;
        }

        /**
         * One row of today's series. Its fields mirror YesterdayBean one for one, so a change to
         * the server format has to be made in both classes.
         */
        public static class TodayBean {

            /**
             * Declared as Object, so Gson keeps whatever JSON type arrives: a number becomes a
             * Double (12 reads back as 12.0), a string stays a String, JSON null stays null, and a
             * nested object becomes a map. Callers must check the runtime type before using these
             * five values.
             */
            private Object elecConsumptionHighPeak;
            private Object elecConsumptionLevelPeak;
            private Object elecConsumptionLowValley;
            private Object elecConsumptionPeak;
            private Object electricityConsumption;

            /**
             * For these three String fields Gson also accepts a JSON number and stores its text,
             * so a value of 5 reads back as "5".
             */
            private String timeIndex;
            private String timeIndexStr;
            private String useElectricPower;

            public Object getElecConsumptionHighPeak() {
                return elecConsumptionHighPeak;
            }

            public void setElecConsumptionHighPeak(Object elecConsumptionHighPeak) {
                this.elecConsumptionHighPeak = elecConsumptionHighPeak;
            }

            public Object getElecConsumptionLevelPeak() {
                return elecConsumptionLevelPeak;
            }

            public void setElecConsumptionLevelPeak(Object elecConsumptionLevelPeak) {
                this.elecConsumptionLevelPeak = elecConsumptionLevelPeak;
            }

            public Object getElecConsumptionLowValley() {
                return elecConsumptionLowValley;
            }

            public void setElecConsumptionLowValley(Object elecConsumptionLowValley) {
                this.elecConsumptionLowValley = elecConsumptionLowValley;
            }

            public Object getElecConsumptionPeak() {
                return elecConsumptionPeak;
            }

            public void setElecConsumptionPeak(Object elecConsumptionPeak) {
                this.elecConsumptionPeak = elecConsumptionPeak;
            }

            public Object getElectricityConsumption() {
                return electricityConsumption;
            }

            public void setElectricityConsumption(Object electricityConsumption) {
                this.electricityConsumption = electricityConsumption;
            }

            public String getTimeIndex() {
                return timeIndex;
            }

            public void setTimeIndex(String timeIndex) {
                this.timeIndex = timeIndex;
            }

            public String getTimeIndexStr() {
                return timeIndexStr;
            }

            public void setTimeIndexStr(String timeIndexStr) {
                this.timeIndexStr = timeIndexStr;
            }

            public String getUseElectricPower() {
                return useElectricPower;
            }

            public void setUseElectricPower(String useElectricPower) {
                this.useElectricPower = useElectricPower;
            }
        }

        /**
         * One row of yesterday's series, parsed in the same Gson pass and by the same rules as
         * TodayBean.
         */
        public static class YesterdayBean {

            /**
             * Same Object typing as in TodayBean: a Double, String, null or map depending on the
             * JSON.
             */
            private Object elecConsumptionHighPeak;
            private Object elecConsumptionLevelPeak;
            private Object elecConsumptionLowValley;
            private Object elecConsumptionPeak;
            private Object electricityConsumption;

            private String timeIndex;
            private String timeIndexStr;
            private String useElectricPower;

            public Object getElecConsumptionHighPeak() {
                return elecConsumptionHighPeak;
            }

            public void setElecConsumptionHighPeak(Object elecConsumptionHighPeak) {
                this.elecConsumptionHighPeak = elecConsumptionHighPeak;
            }

            public Object getElecConsumptionLevelPeak() {
                return elecConsumptionLevelPeak;
            }

            public void setElecConsumptionLevelPeak(Object elecConsumptionLevelPeak) {
                this.elecConsumptionLevelPeak = elecConsumptionLevelPeak;
            }

            public Object getElecConsumptionLowValley() {
                return elecConsumptionLowValley;
            }

            public void setElecConsumptionLowValley(Object elecConsumptionLowValley) {
                this.elecConsumptionLowValley = elecConsumptionLowValley;
            }

            public Object getElecConsumptionPeak() {
                return elecConsumptionPeak;
            }

            public void setElecConsumptionPeak(Object elecConsumptionPeak) {
                this.elecConsumptionPeak = elecConsumptionPeak;
            }

            public Object getElectricityConsumption() {
                return electricityConsumption;
            }

            public void setElectricityConsumption(Object electricityConsumption) {
                this.electricityConsumption = electricityConsumption;
            }

            public String getTimeIndex() {
                return timeIndex;
            }

            public void setTimeIndex(String timeIndex) {
                this.timeIndex = timeIndex;
            }

            public String getTimeIndexStr() {
                return timeIndexStr;
            }

            public void setTimeIndexStr(String timeIndexStr) {
                this.timeIndexStr = timeIndexStr;
            }

            public String getUseElectricPower() {
                return useElectricPower;
            }

            public void setUseElectricPower(String useElectricPower) {
                this.useElectricPower = useElectricPower;
            }
        }
    }
}
