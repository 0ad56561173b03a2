/*
 * Turns a JSON response into a list of per-station indicator records: parseJson takes the "data"
 * array and lets Gson build one DataBean per element by field name. Each DataBean holds a station
 * code, a yearDate, one String value per month (pvJan to pvDec) plus pvYear, and update metadata;
 * nothing computes or checks pvYear against the months. success, message, params and buildCode
 * change only through their setters.
 */
package com.galtevel.energymanage.bean.analysis;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EMIndicatorSettingBean extends BaseEntity {

    /**
     * parseJson does not write this, so isSuccess returns whatever setSuccess last stored, false
     * by default.
     */
    private boolean success;
    private String message;
    private String params;
    private String buildCode;

    public String getBuildCode() {
        return buildCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getParams() {
        return params;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * Declared after the accessors that use it, which Java permits; each successful parseJson call
     * replaces it with a new list.
     */
    private List<DataBean> data;

    /**
     * Serializable on its own, so a record can be passed through Java serialization without the
     * outer response object.
     */
    public static class DataBean implements Serializable {

        private int updateUserId;
        private int manageType;

        /**
         * id is a String here, so Gson reads a numeric JSON id as text; for example 42 becomes
         * "42".
         */
        public String getId() {
            return id;
        }

        private String id;
        /**
         * Month values are Strings, so a blank or non-numeric entry passes through parsing
         * unchanged; any arithmetic needs an explicit parse by the caller.
         */
        private String pvMay;
        private String remark;
        private String pvMar;
        private String pvDec;
        /**
         * yearDate is an int; a fractional JSON value makes Gson throw and aborts parseJson.
         */
        private int yearDate;
        private String pvApr;
        /**
         * updateTime is a long, so an integer beyond the int range fits; a missing key leaves 0.
         */
        private long updateTime;
        private String stationCode;
        private String pvAug;
        private String pvJul;
        private String pvNov;
        private String pvSep;
        private String pvOct;
        private String pvFeb;
        private String pvYear;
        private String pvJun;
        private String pvJan;

        public int getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        public int getManageType() {
            return manageType;
        }

        public void setManageType(int manageType) {
            this.manageType = manageType;
        }

        public String getPvMay() {
            return pvMay;
        }

        public void setPvMay(String pvMay) {
            this.pvMay = pvMay;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPvMar() {
            return pvMar;
        }

        public void setPvMar(String pvMar) {
            this.pvMar = pvMar;
        }

        public String getPvDec() {
            return pvDec;
        }

        public void setPvDec(String pvDec) {
            this.pvDec = pvDec;
        }

        public int getYearDate() {
            return yearDate;
        }

        public void setYearDate(int yearDate) {
            this.yearDate = yearDate;
        }

        public String getPvApr() {
            return pvApr;
        }

        public void setPvApr(String pvApr) {
            this.pvApr = pvApr;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getPvAug() {
            return pvAug;
        }

        public void setPvAug(String pvAug) {
            this.pvAug = pvAug;
        }

        public String getPvJul() {
            return pvJul;
        }

        public void setPvJul(String pvJul) {
            this.pvJul = pvJul;
        }

        public String getPvNov() {
            return pvNov;
        }

        public void setPvNov(String pvNov) {
            this.pvNov = pvNov;
        }

        public String getPvSep() {
            return pvSep;
        }

        public void setPvSep(String pvSep) {
            this.pvSep = pvSep;
        }

        public String getPvOct() {
            return pvOct;
        }

        public void setPvOct(String pvOct) {
            this.pvOct = pvOct;
        }

        public String getPvFeb() {
            return pvFeb;
        }

        public void setPvFeb(String pvFeb) {
            this.pvFeb = pvFeb;
        }

        public String getPvYear() {
            return pvYear;
        }

        public void setPvYear(String pvYear) {
            this.pvYear = pvYear;
        }

        public String getPvJun() {
            return pvJun;
        }

        public void setPvJun(String pvJun) {
            this.pvJun = pvJun;
        }

        public String getPvJan() {
            return pvJan;
        }

        public void setPvJan(String pvJan) {
            this.pvJan = pvJan;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Null input returns false without touching data.
        if (jsonObject == null) {
            return false;
        }
        Gson gson = new Gson();
        // getJSONArray throws a JSONException if "data" is absent or not an array, which
        // propagates to the caller and leaves data as it was.
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        // The TypeToken subclass preserves the List<DataBean> element type so Gson builds DataBean
        // objects; Gson sets private fields by reflection, so the setters here are not called and
        // unmatched keys are ignored.
        data = gson.fromJson(jsonArray.toString(), new TypeToken<List<DataBean>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }
}
