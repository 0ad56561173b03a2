/*
 * Builds one DataBean from a JSON object. parseJson hands the whole object, not a "data" member,
 * to Gson, which fills DataBean from its top-level keys and replaces the held value. xAxis is read
 * as a list of integers and yAxis as a list of string lists, while the other members keep the raw
 * shape of their JSON values. getData returns null until parseJson or setData has run.
 */
package com.galtevel.energy.bean.analysis;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * desc:电量比对实体类
 */
public class PowerCompareBean extends BaseEntity{
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Reads the top-level keys of jsonToBean itself, so if the values sit inside a nested member,
     * every field stays null. A value Gson can't convert throws before data is reassigned, and
     * success always returns true.
     */
    @Override
    public boolean parseJson(JSONObject jsonToBean) throws Exception {
        Gson gson = new Gson();
        // DataBean has no type parameters, so this token works the same as passing DataBean.class.
        Type type = new TypeToken<DataBean>() {
        }.getType();
        data = gson.fromJson(jsonToBean.toString(), type);
        return true;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private Object id;
        /**
         * Filled only from the key spelled "lengends"; a key with any other spelling is ignored.
         */
        private List<String> lengends;
        private Object lyAxis;
        private Object lyAxis2;
        private Object subtext;
        private Object title;
        private Object trigger;
        private Object userData;
        private Object userDataMap;
        /**
         * Gson reads each element as an Integer, so a fractional number such as 1.5 makes the
         * whole parse throw.
         */
        private List<Integer> xAxis;
        private Object xyAxis;
        private Object xyMap;
        private Object y2Axis;
        /**
         * Gson's String reading also accepts JSON numbers and booleans, so a row [1.5, 2] arrives
         * as ["1.5", "2"], and callers must parse the text back into numbers.
         */
        private List<List<String>> yAxis;

        public Object getId() {
            return id;
        }

        public List<String> getLengends() {
            return lengends;
        }

        public Object getLyAxis() {
            return lyAxis;
        }

        public Object getLyAxis2() {
            return lyAxis2;
        }

        public Object getSubtext() {
            return subtext;
        }

        public Object getTitle() {
            return title;
        }

        public Object getTrigger() {
            return trigger;
        }

        public Object getUserData() {
            return userData;
        }

        public Object getUserDataMap() {
            return userDataMap;
        }

        /**
         * The getter's name has no effect on parsing; Gson reads the key "xAxis" straight into the
         * field.
         */
        public List<Integer> getXAxis() {
            return xAxis;
        }

        public Object getXyAxis() {
            return xyAxis;
        }

        public Object getXyMap() {
            return xyMap;
        }

        public Object getY2Axis() {
            return y2Axis;
        }

        public List<List<String>> getYAxis() {
            return yAxis;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setLengends(List<String> lengends) {
            this.lengends = lengends;
        }

        public void setLyAxis(Object lyAxis) {
            this.lyAxis = lyAxis;
        }

        public void setLyAxis2(Object lyAxis2) {
            this.lyAxis2 = lyAxis2;
        }

        public void setSubtext(Object subtext) {
            this.subtext = subtext;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public void setTrigger(Object trigger) {
            this.trigger = trigger;
        }

        public void setUserData(Object userData) {
            this.userData = userData;
        }

        public void setUserDataMap(Object userDataMap) {
            this.userDataMap = userDataMap;
        }

        public void setXAxis(List<Integer> xAxis) {
            this.xAxis = xAxis;
        }

        public void setXyAxis(Object xyAxis) {
            this.xyAxis = xyAxis;
        }

        public void setXyMap(Object xyMap) {
            this.xyMap = xyMap;
        }

        public void setY2Axis(Object y2Axis) {
            this.y2Axis = y2Axis;
        }

        /**
         * Stores the caller's list as given, without copying it.
         */
        public void setYAxis(List<List<String>> yAxis) {
            this.yAxis = yAxis;
        }
    }
}
