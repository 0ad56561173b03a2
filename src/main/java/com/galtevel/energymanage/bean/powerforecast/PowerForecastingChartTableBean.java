/*
 * Holds one forecast response made of a day production value, a chart block and a paged table,
 * which parseJson fills through Gson. parseJson maps the whole JSON object it is given onto
 * DataBean, so that object's top-level keys must be dayProductPower, chart and table, with no
 * wrapping data key. The outer message, params, buildCode and success fields are never written by
 * parseJson and change only through their setters. Every leaf value under DataBean is a String or
 * a list of Strings, so callers must convert numbers themselves.
 */
package com.galtevel.energymanage.bean.powerforecast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class PowerForecastingChartTableBean extends BaseEntity {

    private String message;
    private DataBean data;
    private String params;
    private String buildCode;
    private boolean success;


    /**
     * Converts the object back to text and has Gson bind it, where the TypeToken gives the same
     * type as DataBean.class. Keys with no matching field are skipped, and fields with no key stay
     * null. A null json throws NullPointerException at toString. A value of the wrong shape, such
     * as a string where chart expects an object, makes Gson throw through the throws clause. Every
     * other call returns true.
     */
    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        Gson gson = new Gson();
        Type type = new TypeToken<DataBean>() {
        }.getType();
        // Replaces data outright, and only after Gson succeeds. A second call therefore drops the
        // earlier DataBean even if the new JSON has none of the three keys, in which case data is
        // a DataBean with all null fields.
        data = gson.fromJson(json.toString(), type);
        return true;
    }

    /**
     * The body is empty, so a ServerRet passed here is discarded and none of the status fields
     * take its values.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public String getParams() {
        return params;
    }

    public String getBuildCode() {
        return buildCode;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }


    /**
     * Gson target for the top-level object. Each field is filled from the key spelled exactly like
     * it, so renaming a field changes which key it reads.
     */
    public static class DataBean {

        /**
         * Gson also accepts a JSON number for a String field and stores its literal text, so 12.5
         * becomes "12.5".
         */
        private String dayProductPower;
        private ChartBean chart;
        private TableBean table;

        public String getDayProductPower() {
            return dayProductPower;
        }

        public ChartBean getChart() {
            return chart;
        }

        public TableBean getTable() {
            return table;
        }

        public void setDayProductPower(String dayProductPower) {
            this.dayProductPower = dayProductPower;
        }

        public void setChart(ChartBean chart) {
            this.chart = chart;
        }

        public void setTable(TableBean table) {
            this.table = table;
        }

        /**
         * Read from the chart key. Series values in the lists arrive as text, and a JSON null
         * element stays a null entry.
         */
        public static class ChartBean {

            private String subtext;
            private String xyMap;
            private String lyAxis2;
            private String title;
            private String lyAxis;
            private String xyAxis;
            private String id;
            private String trigger;
            private String userDataMap;
            /**
             * A missing key leaves the list null rather than empty, so callers must check before
             * iterating.
             */
            private List<String> xAxis;
            private List<String> yAxis;
            private List<String> y2Axis;
            private List<String> lengends;
            private List<String> userData;

            public String getSubtext() {
                return subtext;
            }

            public String getXyMap() {
                return xyMap;
            }

            public String getLyAxis2() {
                return lyAxis2;
            }

            public String getTitle() {
                return title;
            }

            public String getLyAxis() {
                return lyAxis;
            }

            public String getXyAxis() {
                return xyAxis;
            }

            public String getId() {
                return id;
            }

            public String getTrigger() {
                return trigger;
            }

            public String getUserDataMap() {
                return userDataMap;
            }

            /**
             * Returns the stored list itself, so a caller that edits it also changes this bean.
             */
            public List<String> getXAxis() {
                return xAxis;
            }

            public List<String> getYAxis() {
                return yAxis;
            }

            public List<String> getY2Axis() {
                return y2Axis;
            }

            public List<String> getLengends() {
                return lengends;
            }

            public List<String> getUserData() {
                return userData;
            }

            public void setSubtext(String subtext) {
                this.subtext = subtext;
            }

            public void setXyMap(String xyMap) {
                this.xyMap = xyMap;
            }

            public void setLyAxis2(String lyAxis2) {
                this.lyAxis2 = lyAxis2;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setLyAxis(String lyAxis) {
                this.lyAxis = lyAxis;
            }

            public void setXyAxis(String xyAxis) {
                this.xyAxis = xyAxis;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTrigger(String trigger) {
                this.trigger = trigger;
            }

            public void setUserDataMap(String userDataMap) {
                this.userDataMap = userDataMap;
            }

            public void setXAxis(List<String> xAxis) {
                this.xAxis = xAxis;
            }

            public void setYAxis(List<String> yAxis) {
                this.yAxis = yAxis;
            }

            public void setY2Axis(List<String> y2Axis) {
                this.y2Axis = y2Axis;
            }

            public void setLengends(List<String> lengends) {
                this.lengends = lengends;
            }

            public void setUserData(List<String> userData) {
                this.userData = userData;
            }
        }

        /**
         * Read from the table key. The paging values are Strings, so they must be parsed before
         * any arithmetic, and an absent key gives null rather than 0.
         */
        public static class TableBean {

            private String total;
            private String pageCount;
            private String pageSize;
            private String pageNo;
            /**
             * Rows of the current page, kept in JSON array order; null when the key is absent.
             */
            private List<ListBean> list;

            public String getTotal() {
                return total;
            }

            public String getPageCount() {
                return pageCount;
            }

            public String getPageSize() {
                return pageSize;
            }

            public String getPageNo() {
                return pageNo;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public void setPageCount(String pageCount) {
                this.pageCount = pageCount;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            public void setPageNo(String pageNo) {
                this.pageNo = pageNo;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                private String collectTime;
                private String forecastPower;
                private String distance;
                private String stationPower;

                public String getCollectTime() {
                    return collectTime;
                }

                public String getForecastPower() {
                    return forecastPower;
                }

                public String getDistance() {
                    return distance;
                }

                public String getStationPower() {
                    return stationPower;
                }

                public void setCollectTime(String collectTime) {
                    this.collectTime = collectTime;
                }

                public void setForecastPower(String forecastPower) {
                    this.forecastPower = forecastPower;
                }

                public void setDistance(String distance) {
                    this.distance = distance;
                }

                public void setStationPower(String stationPower) {
                    this.stationPower = stationPower;
                }
            }
        }
    }
}
