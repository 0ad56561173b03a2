/*
 * Turns a response object's "data" array into an ArrayList of PowerStationBean through Gson. Both
 * classes implement Serializable, so the parsed list can be written with Java serialization.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 实体类：电站，设备管理
 */
@SuppressWarnings("ALL")
public class PowerStationListBean extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 5363194192242722747L;
    private ArrayList<PowerStationBean> data;

    public PowerStationListBean() {
    }

    public ArrayList<PowerStationBean> getData() {
        return data;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Returns false only for a null object. Any other failure, such as a missing "data" key making
     * getString throw or malformed JSON making Gson throw, leaves the method as an exception.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null)
            return false;
        String dataJsonArray = jsonObject.getString("data");
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<PowerStationBean>>() {
        }.getType();
        // Each call replaces data entirely, and for the text [] Gson returns an empty list, not
        // null.
        data = gson.fromJson(dataJsonArray, type);
        return true;
    }

    public void setData(ArrayList<PowerStationBean> data) {
        this.data = data;
    }


    /**
     * Gson fills these fields by name. It ignores JSON keys with no matching field, and any
     * missing key leaves its field null.
     */
    public static class PowerStationBean implements Serializable {
        private static final long serialVersionUID = -5776209791925445529L;
        /**
         * check, text and unit are typed Object, so Gson stores whatever JSON value arrives in its
         * default form, for example a Double for the number 1 or a map for an object. Callers must
         * test the type before casting.
         */
        private Object check;
        private String id;
        private String level;
        private String model;
        private String name;
        private String pid;
        private String sort;
        private Object text;
        private Object unit;

        public Object getCheck() {
            return check;
        }

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public String getSort() {
            return sort;
        }

        public Object getText() {
            return text;
        }

        public Object getUnit() {
            return unit;
        }

        public void setCheck(Object check) {
            this.check = check;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setText(Object text) {
            this.text = text;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }
    }



}
