/*
 * Reads the template list out of a response: SafeJson pulls the "data" array, which is turned back
 * into text and handed to Gson with a TypeToken so each element becomes a DataBean. Each DataBean
 * is filled by field name, so a JSON key must match a field exactly to be read.
 */
package com.galtevel.energy.bean.my;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The push templates; "data" holds the list.
 */
public class PushListBean extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Null input reports false and keeps the earlier list.
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<DataBean> type at run time;
        // passing a raw List class instead would give Gson's generic maps rather than DataBean
        // objects.
        data = gson.fromJson(safeJson.optJsonArray("data").toString(), new TypeToken<List<DataBean>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class DataBean {
        private long tempid;
        private String tempName;
        private String detail;
        private String id;
        private String model;
        private String name;
        private String pushMethod;
        /**
         * Gson fills these from JSON string arrays; an absent key leaves them null, not empty, so
         * callers need a null check before iterating.
         */
        private ArrayList<String> pushStation;
        private ArrayList<String> pushUser;

        public long getTempid() {
            return tempid;
        }

        public String getTempName() {
            return tempName;
        }

        public String getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getPushMethod() {
            return pushMethod;
        }

        public ArrayList<String> getPushStation() {
            return pushStation;
        }

        public ArrayList<String> getPushUser() {
            return pushUser;
        }
    }
}
