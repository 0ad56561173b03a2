/*
 * Holds one page of power-use ranking results: parseJson reads the total, page number and page
 * size from the reply and converts its "list" array into UsePowerRankingData entries with a
 * default Gson. It returns false only for a null reply and stores nothing from setServerRet.
 */
package com.galtevel.energy.bean.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

public class UsePowerRankingBean extends BaseEntity {

    private int total;
    private int pageNo;
    private int pageSize;
    private List<UsePowerRankingData> list;

    public int getTotal() {
        return total;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<UsePowerRankingData> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setList(List<UsePowerRankingData> list) {
        this.list = list;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        if (json == null) {
            return false;
        }
        SafeJson jsonObject = new SafeJson(json);
        total = jsonObject.optInt("total");
        pageNo = jsonObject.optInt("pageNo");
        pageSize = jsonObject.optInt("pageSize");
        // A new default Gson is used instead of the shared provider, so keys must match field
        // names exactly, such as "sName" and "sysid"; the TypeToken keeps the element type so
        // entries are not left as maps.
        list = new Gson().fromJson(jsonObject.optJsonArray("list").toString(), new TypeToken<List<UsePowerRankingData>>() {}.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet ret) {
    }

    /**
     * Filled only by Gson; totalUsePower is primitive, so a missing or null value reads as 0.0.
     */
    public static class UsePowerRankingData {

        private String picSrc;
        private String sysid;
        private double totalUsePower;
        private String sName;

        public String getPicSrc() {
            return picSrc;
        }

        public String getSysid() {
            return sysid;
        }

        public double getTotalUsePower() {
            return totalUsePower;
        }

        /**
         * getsName and setsName keep the lowercase s after get and set; Gson does not use them and
         * binds the key straight to the field.
         */
        public String getsName() {
            return sName;
        }

        public void setPicSrc(String picSrc) {
            this.picSrc = picSrc;
        }

        public void setSysid(String sysid) {
            this.sysid = sysid;
        }

        public void setTotalUsePower(double totalUsePower) {
            this.totalUsePower = totalUsePower;
        }

        public void setsName(String sName) {
            this.sName = sName;
        }
    }

}
