/*
 * Carries one chart-shaped result built from a JSON object: parseJson hands the whole object to
 * Gson, which fills a fresh DataBean by matching keys to field names, and getData returns it.
 * Nothing is stored until parseJson or setData runs, so getData returns null before then.
 * setServerRet keeps nothing, and the nested DataBean only holds values, three string lists plus
 * members left as Object.
 */
package com.galtevel.energy.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class PowerRankBean extends BaseEntity {

    /**
     * Replaced, not merged, on each parseJson call.
     */
    private DataBean data;

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // The object is turned back into text and read as a DataBean itself, so its top-level keys
        // must be the DataBean field names; a payload nested under a key such as "data" would
        // leave every field null. Gson skips keys that match no field.
        data = new Gson().fromJson(jsonObject.toString(), new TypeToken<DataBean>(){}.getType());
        // Returns false whatever the parse produced; a malformed payload surfaces as an exception
        // from Gson, not through this value.
        return false;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Ignores its argument, so no server status is attached to this bean.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Members typed Object receive whatever Gson builds for an Object target, such as a map for a
     * JSON object or a Double for a number, so readers must check the type before casting.
     */
    public static class DataBean {

        private Object id;
        private Object lyAxis;
        private Object title;
        private Object trigger;
        private Object lyAxis2;
        private Object userDataMap;
        private Object xyAxis;
        private Object y2Axis;
        private Object xyMap;
        private Object subtext;
        private Object lengends;
        /**
         * A missing key leaves the list null rather than empty; a JSON array of numbers such as
         * [1, 2] is read as the strings "1" and "2".
         */
        private List<String> xAxis;
        private List<String> yAxis;
        private List<String> userData;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getLyAxis() {
            return lyAxis;
        }

        public void setLyAxis(Object lyAxis) {
            this.lyAxis = lyAxis;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public Object getTrigger() {
            return trigger;
        }

        public void setTrigger(Object trigger) {
            this.trigger = trigger;
        }

        public Object getLyAxis2() {
            return lyAxis2;
        }

        public void setLyAxis2(Object lyAxis2) {
            this.lyAxis2 = lyAxis2;
        }

        public Object getUserDataMap() {
            return userDataMap;
        }

        public void setUserDataMap(Object userDataMap) {
            this.userDataMap = userDataMap;
        }

        public Object getXyAxis() {
            return xyAxis;
        }

        public void setXyAxis(Object xyAxis) {
            this.xyAxis = xyAxis;
        }

        public Object getY2Axis() {
            return y2Axis;
        }

        public void setY2Axis(Object y2Axis) {
            this.y2Axis = y2Axis;
        }

        public Object getXyMap() {
            return xyMap;
        }

        public void setXyMap(Object xyMap) {
            this.xyMap = xyMap;
        }

        public Object getSubtext() {
            return subtext;
        }

        public void setSubtext(Object subtext) {
            this.subtext = subtext;
        }

        public Object getLengends() {
            return lengends;
        }

        public void setLengends(Object lengends) {
            this.lengends = lengends;
        }

        public List<String> getXAxis() {
            return xAxis;
        }

        public void setXAxis(List<String> xAxis) {
            this.xAxis = xAxis;
        }

        public List<String> getYAxis() {
            return yAxis;
        }

        public void setYAxis(List<String> yAxis) {
            this.yAxis = yAxis;
        }

        public List<String> getUserData() {
            return userData;
        }

        public void setUserData(List<String> userData) {
            this.userData = userData;
        }
    }
}
