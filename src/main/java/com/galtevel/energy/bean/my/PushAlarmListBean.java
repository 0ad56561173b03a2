/*
 * Turns a response object into a page of alarms: parseJson hands the whole JSON object it receives
 * to Gson, which fills DataBean's total and list by field name.
 */
package com.galtevel.energy.bean.my;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * Page of the alarms that push templates can send; the response's data object maps onto
 * DataBean.
 */
public class PushAlarmListBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Null input keeps the earlier data and reports false; any other object returns true even
        // when no key matched, leaving total at 0 and list null.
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
        private int total;
        private List<PushAlarmBean> list;

        public int getTotal() {
            return total;
        }

        public List<PushAlarmBean> getList() {
            return list;
        }
    }
}
