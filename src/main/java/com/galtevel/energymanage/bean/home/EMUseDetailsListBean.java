/*
 * Reads the top-level "list" array of a response into ListBean rows, each holding a title, twelve
 * month-named values and a yearly total, all as strings. parseJson turns the org.json array back
 * into text and passes it to a fresh Gson with a TypeToken, since the erased List type alone would
 * not tell Gson the element class. Only list is filled; buildCode, message, params, success and
 * failCode keep their defaults until setters assign them.
 */
package com.galtevel.energymanage.bean.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * Parses like EMUsageTrendListBean but adds failCode, and its rows lack the rate and plan totals.
 */
public class EMUseDetailsListBean extends BaseEntity {
    private String buildCode;
    private Object message;
    private Object params;
    private boolean success;
    private int failCode;
    /**
     * Null until parseJson succeeds or setList runs; each successful parse replaces it.
     */
    private List<ListBean> list;

    public String getBuildCode() {
        return buildCode;
    }

    @Override
    public int getFailCode() {
        return failCode;
    }

    public List<ListBean> getList() {
        return list;
    }

    public Object getMessage() {
        return message;
    }

    public Object getParams() {
        return params;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null input returns false and keeps the previous list.
        if (jsonObject == null) {
            return false;
        }
        // Default Gson rather than GsonProvider, so no custom naming or adapters apply to
        // ListBean.
        Gson gson = new Gson();
        // getJSONArray throws JSONException if "list" is absent or not an array, and that
        // exception propagates out of parseJson; an empty array gives an empty List.
        this.list = gson.fromJson(jsonObject.getJSONArray("list").toString(), new TypeToken<List<ListBean>>() {
        }.getType());
        return true;

    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    @Override
    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Field names equal the JSON keys letter for letter, because default Gson does no renaming:
     * "Apr" fills Apr, "apr" is ignored and Apr stays null. A numeric value is kept as its text,
     * so 3.0 arrives as "3.0".
     */
    public static class ListBean {
        private String Apr;
        private String Aug;
        private String Dec;
        private String Feb;
        private String Jan;
        private String Jul;
        private String Jun;
        private String Mar;
        private String May;
        private String Nov;
        private String Oct;
        private String title;
        private String Sep;
        /**
         * Received as text; nothing here checks that it equals the sum of the twelve month values.
         */
        private String totalOfYear;

        public String getApr() {
            return Apr;
        }

        public String getAug() {
            return Aug;
        }

        public String getDec() {
            return Dec;
        }

        public String getFeb() {
            return Feb;
        }

        public String getJan() {
            return Jan;
        }

        public String getJul() {
            return Jul;
        }

        public String getJun() {
            return Jun;
        }

        public String getMar() {
            return Mar;
        }

        public String getMay() {
            return May;
        }

        public String getNov() {
            return Nov;
        }

        public String getOct() {
            return Oct;
        }

        public String getSep() {
            return Sep;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalOfYear() {
            return totalOfYear;
        }

        public void setApr(String Apr) {
            this.Apr = Apr;
        }

        public void setAug(String Aug) {
            this.Aug = Aug;
        }

        public void setDec(String Dec) {
            this.Dec = Dec;
        }

        public void setFeb(String Feb) {
            this.Feb = Feb;
        }

        public void setJan(String Jan) {
            this.Jan = Jan;
        }

        public void setJul(String Jul) {
            this.Jul = Jul;
        }

        public void setJun(String Jun) {
            this.Jun = Jun;
        }

        public void setMar(String Mar) {
            this.Mar = Mar;
        }

        public void setMay(String May) {
            this.May = May;
        }

        public void setNov(String Nov) {
            this.Nov = Nov;
        }

        public void setOct(String Oct) {
            this.Oct = Oct;
        }

        public void setSep(String Sep) {
            this.Sep = Sep;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalOfYear(String totalOfYear) {
            this.totalOfYear = totalOfYear;
        }
    }
}
