/*
 * Reads a response's top-level "list" array into ListBean rows, each with a title, twelve
 * month-named values and yearly totals, all as strings. parseJson serialises the org.json array
 * back to text and hands it to Gson with a TypeToken, because erased generics would otherwise
 * leave Gson unaware that the elements are ListBean. Only list is filled; buildCode, message,
 * params and success keep their defaults until a setter assigns them, so after a parse alone
 * isSuccess reports false.
 */
package com.galtevel.energymanage.bean.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * Extends BaseEntity; only parseJson and the isSuccess/setSuccess pair take part in the inherited
 * contract.
 */
public class EMUsageTrendListBean extends BaseEntity {
    private String buildCode;
    private String message;
    private String params;
    private boolean success;
    private List<ListBean> list;

    public String getBuildCode() {
        return buildCode;
    }

    /**
     * Null until parseJson succeeds or setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public String getParams() {
        return params;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null input returns false and leaves list as it was.
        if (jsonObject == null) {
            return false;
        }
        // A new default Gson on each call, not the shared GsonProvider one, so only Gson's default
        // field naming applies to ListBean.
        Gson gson = new Gson();
        // getJSONArray throws JSONException when "list" is missing or not an array; "list": []
        // yields an empty List, and each call replaces the previous list.
        this.list = gson.fromJson(jsonObject.getJSONArray("list").toString(),
                new TypeToken<List<ListBean>>() {
                }.getType());
        return true;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(String params) {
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
     * Field names must match JSON keys exactly, capitals included, because default Gson maps keys
     * to names unchanged: "Jan" fills Jan, while "jan" is ignored and Jan stays null. Numbers in
     * the JSON are kept as their text, so 12.5 arrives as "12.5".
     */
    public static class ListBean {
        private String Dec;
        private String Sep;
        private String title;
        private String Jun;
        private String Nov;
        private String Feb;
        private String Oct;
        /**
         * Stored as received; nothing here computes it from totalOfYear and totalPlanOfYear.
         */
        private String totalRate;
        private String Apr;
        private String totalOfYear;
        private String Jul;
        private String May;
        private String Jan;
        private String Aug;
        private String totalPlanOfYear;
        private String Mar;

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

        public String getTotalPlanOfYear() {
            return totalPlanOfYear;
        }

        public String getTotalRate() {
            return totalRate;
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

        public void setTotalPlanOfYear(String totalPlanOfYear) {
            this.totalPlanOfYear = totalPlanOfYear;
        }

        public void setTotalRate(String totalRate) {
            this.totalRate = totalRate;
        }
    }
}
