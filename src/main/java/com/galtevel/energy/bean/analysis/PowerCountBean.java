/*
 * Builds one DataBean from a JSON object, made of three nested parts: capVal holds eight values
 * kept as text, option holds rows of numbers plus raw members, and totalCapVal holds two doubles.
 * parseJson passes the whole object to Gson, which matches the top-level keys "capVal", "option"
 * and "totalCapVal" to those fields and replaces the held value; setData installs one directly. On
 * each read, the CapValBean getters turn a missing or literal "null" value into "0", while the
 * stored fields keep what was parsed.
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
 * desc:电量统计实体类
 */
public class PowerCountBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Reads the object's own top-level keys. A missing nested key leaves that part null, so
     * getData().getCapVal() can return null even after a parse that returned true.
     */
    @Override
    public boolean parseJson(JSONObject jsonToBean) throws Exception {
        Gson gson = new Gson();
        Type type = new TypeToken<DataBean>() {
        }.getType();
        // Throws on a value Gson can't convert, such as a non-numeric string for a double, and
        // data then keeps its previous value.
        data = gson.fromJson(jsonToBean.toString(), type);
        return true;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private CapValBean      capVal;
        private OptionBean      option;
        private TotalCapValBean totalCapVal;

        public CapValBean getCapVal() {
            return capVal;
        }

        public OptionBean getOption() {
            return option;
        }

        public TotalCapValBean getTotalCapVal() {
            return totalCapVal;
        }

        public void setCapVal(CapValBean capVal) {
            this.capVal = capVal;
        }

        public void setOption(OptionBean option) {
            this.option = option;
        }

        public void setTotalCapVal(TotalCapValBean totalCapVal) {
            this.totalCapVal = totalCapVal;
        }

        /**
         * The eight values are stored as the text the JSON held; a JSON number such as 12.5 is
         * also accepted and stored as "12.5".
         */
        public static class CapValBean {
            private String flatUsePower;
            private String flatUsePowerCost;
            private String peakUsePower;
            private String peakUsePowerCost;
            private String tipUsePower;
            private String tipUsePowerCost;
            private String valleyUsePower;
            private String valleyUsePowerCost;

            /**
             * Returns "0" both for a Java null (key absent or JSON null) and for the four-letter
             * text "null"; any other text, such as "12.5", comes back unchanged. The substitution
             * happens on every read and is never written back, so the field still holds the parsed
             * value.
             */
            public String getFlatUsePower() {
                if (flatUsePower == null||"null".equals(flatUsePower))

                return  "0";
                else
                    return flatUsePower;
            }

            /**
             * Uses the same null rule as the getter above, applied to its own field. The remaining
             * getters repeat it field by field, so a field added here needs the same check to keep
             * the "0" fallback.
             */
            public String getFlatUsePowerCost() {
                if (flatUsePowerCost == null||"null".equals(flatUsePowerCost))

                    return  "0";
                else
                    return flatUsePowerCost;
            }

            public String getPeakUsePower() {
                if (peakUsePower == null||"null".equals(peakUsePower))

                    return  "0";
                else
                    return peakUsePower;
            }

            public String getPeakUsePowerCost() {
                if (peakUsePowerCost == null||"null".equals(peakUsePowerCost))

                    return  "0";
                else
                    return peakUsePowerCost;
            }

            public String getTipUsePower() {
                if (tipUsePower == null||"null".equals(tipUsePower))

                    return  "0";
                else
                    return tipUsePower;
            }

            public String getTipUsePowerCost() {
                if (tipUsePowerCost == null||"null".equals(tipUsePowerCost))

                    return  "0";
                else
                    return tipUsePowerCost;
            }

            public String getValleyUsePower() {
                if (valleyUsePower == null||"null".equals(valleyUsePower))

                    return  "0";
                else
                    return valleyUsePower;
            }

            public String getValleyUsePowerCost() {
                if (valleyUsePowerCost == null||"null".equals(valleyUsePowerCost))

                    return  "0";
                else
                    return valleyUsePowerCost;
            }

            /**
             * Setters store the value as given, including null or "null", and the getters still
             * turn either into "0" when it is read.
             */
            public void setFlatUsePower(String flatUsePower) {
                this.flatUsePower = flatUsePower;
            }

            public void setFlatUsePowerCost(String flatUsePowerCost) {
                this.flatUsePowerCost = flatUsePowerCost;
            }

            public void setPeakUsePower(String peakUsePower) {
                this.peakUsePower = peakUsePower;
            }

            public void setPeakUsePowerCost(String peakUsePowerCost) {
                this.peakUsePowerCost = peakUsePowerCost;
            }

            public void setTipUsePower(String tipUsePower) {
                this.tipUsePower = tipUsePower;
            }

            public void setTipUsePowerCost(String tipUsePowerCost) {
                this.tipUsePowerCost = tipUsePowerCost;
            }

            public void setValleyUsePower(String valleyUsePower) {
                this.valleyUsePower = valleyUsePower;
            }

            public void setValleyUsePowerCost(String valleyUsePowerCost) {
                this.valleyUsePowerCost = valleyUsePowerCost;
            }
        }

        /**
         * Apart from yAxis, every member is typed Object and keeps the raw JSON shape, so a number
         * becomes a Double and an array becomes a list.
         */
        public static class OptionBean {
            private Object id;
            private Object lengends;
            private Object lyAxis;
            private Object lyAxis2;
            private Object subtext;
            private Object title;
            private Object trigger;
            private Object userData;
            private Object userDataMap;
            private Object xAxis;
            private Object xyAxis;
            private Object xyMap;
            private Object y2Axis;
            /**
             * Each inner list is one row of Double values. A JSON null entry stays null in the
             * list, so unboxing it to a double throws NullPointerException.
             */
            private List<List<Double>> yAxis;

            public Object getId() {
                return id;
            }

            public Object getLengends() {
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

            public Object getXAxis() {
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

            /**
             * Returns the parsed list itself, or null when the "yAxis" key was missing.
             */
            public List<List<Double>> getYAxis() {
                return yAxis;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setLengends(Object lengends) {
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

            public void setXAxis(Object xAxis) {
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

            public void setYAxis(List<List<Double>> yAxis) {
                this.yAxis = yAxis;
            }
        }

        /**
         * Both values are primitive doubles, so a missing key or a JSON null reads as 0.0.
         */
        public static class TotalCapValBean {
            /**
             * Gson matches the key "RealUserTotalCost" with a capital R, exactly as the field is
             * spelled.
             */
            private double RealUserTotalCost;
            private double RealUserTotalPower;

            public double getRealUserTotalCost() {
                return RealUserTotalCost;
            }

            public double getRealUserTotalPower() {
                return RealUserTotalPower;
            }

            public void setRealUserTotalCost(double RealUserTotalCost) {
                this.RealUserTotalCost = RealUserTotalCost;
            }

            public void setRealUserTotalPower(double RealUserTotalPower) {
                this.RealUserTotalPower = RealUserTotalPower;
            }
        }
    }
}
