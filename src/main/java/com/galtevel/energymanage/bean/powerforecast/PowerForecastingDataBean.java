/*
 * Holds a forecast data response whose payload mixes numeric scalars, row records and three chart
 * series, all bound by Gson in parseJson. As in the chart-table bean, parseJson binds the entire
 * given object to DataBean instead of reading a nested data key, and it leaves message, params,
 * buildCode and success untouched. Unlike that bean, the scalars and series here have numeric
 * types, so Gson checks each number as it reads it.
 */
package com.galtevel.energymanage.bean.powerforecast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class PowerForecastingDataBean extends BaseEntity {
    private DataBean data;
    private String message;
    private String params;
    private String buildCode;
    private boolean success;

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * A null json throws NullPointerException. If Gson cannot read a value as its declared type,
     * for example 1.5 in the Long list xAxis or non-numeric text in productPower, it throws, and
     * data keeps its previous value because the assignment only runs afterwards. Every other call
     * returns true.
     */
    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        Gson gson = new Gson();
        Type type = new TypeToken<DataBean>() {
        }.getType();
        data = gson.fromJson(json.toString(), type);
        return true;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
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
     * The primitive fields capacity, statTime, collectTime, productPower and locationType read 0
     * when their key is missing or null. A real zero therefore cannot be told apart from an absent
     * value.
     */
    public static class DataBean {

        private double capacity;
        private long statTime;
        /**
         * This collectTime is a long, while ListBean.collectTime below is a String, so the two are
         * read and compared differently.
         */
        private long collectTime;
        private double productPower;
        private int locationType;
        private String locationId;
        private String dbShardingId;
        private List<ListBean> list;
        /**
         * A JSON null inside these lists becomes a null entry, which throws NullPointerException
         * if it is unboxed. The y series are Float and keep about seven significant digits, so
         * 1234567.89 reads back as about 1234567.9.
         */
        private List<Long> xAxis;
        private List<Float> y2Axis;
        private List<Float> yAxis;

        public double getCapacity() {
            return capacity;
        }

        public long getStatTime() {
            return statTime;
        }

        public long getCollectTime() {
            return collectTime;
        }

        public double getProductPower() {
            return productPower;
        }

        public int getLocationType() {
            return locationType;
        }

        public String getLocationId() {
            return locationId;
        }

        public String getDbShardingId() {
            return dbShardingId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<Long> getXAxis() {
            return xAxis;
        }

        public List<Float> getY2Axis() {
            return y2Axis;
        }

        public List<Float> getYAxis() {
            return yAxis;
        }

        public void setCapacity(double capacity) {
            this.capacity = capacity;
        }

        public void setStatTime(long statTime) {
            this.statTime = statTime;
        }

        public void setCollectTime(long collectTime) {
            this.collectTime = collectTime;
        }

        public void setProductPower(double productPower) {
            this.productPower = productPower;
        }

        public void setLocationType(int locationType) {
            this.locationType = locationType;
        }

        public void setLocationId(String locationId) {
            this.locationId = locationId;
        }

        public void setDbShardingId(String dbShardingId) {
            this.dbShardingId = dbShardingId;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setXAxis(List<Long> xAxis) {
            this.xAxis = xAxis;
        }

        public void setY2Axis(List<Float> y2Axis) {
            this.y2Axis = y2Axis;
        }

        public void setYAxis(List<Float> yAxis) {
            this.yAxis = yAxis;
        }

        /**
         * Has the same four String fields as the table rows of PowerForecastingChartTableBean. It
         * is a separate class, though, so one cannot be passed where the other is expected.
         */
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
