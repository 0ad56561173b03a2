/*
 * Carries the settings and data for one chart as plain text fields, plus two text lists for the
 * axes. Each field has a matching getter and setter that store and return it unchanged, with no
 * validation. Fields such as userDataMap, xyMap and xyAxis are single strings rather than
 * structured values, so any structure inside them has to be parsed by the caller.
 */
package com.galtevel.energy.bean.analysis.hormonic;

import java.util.List;

public class AnalysisHormonicInfo {
    private static final String TAG = "AnalysisHormonicInfo";

    private String id;
    private String lengends;
    private String lyAxis;
    private String lyAxis2;
    private String subtext;
    private String title;
    private String trigger;
    private String userData;
    private String userDataMap;
    private String xyAxis;
    private String xyMap;
    private String y2Axis;
    /**
     * xAxis and yAxis are the only list fields; their getters return the stored lists themselves,
     * so changes made through them show up in this object.
     */
    private List<String> xAxis;
    private List<String> yAxis;

    public String getId() {
        return id;
    }

    public String getLengends() {
        return lengends;
    }

    public String getLyAxis() {
        return lyAxis;
    }

    public String getLyAxis2() {
        return lyAxis2;
    }

    public String getSubtext() {
        return subtext;
    }

    public String getTitle() {
        return title;
    }

    public String getTrigger() {
        return trigger;
    }

    public String getUserData() {
        return userData;
    }

    public String getUserDataMap() {
        return userDataMap;
    }

    /**
     * The capital X and Y in getXAxis and getYAxis mean bean introspection reports these
     * properties as XAxis and YAxis rather than xAxis and yAxis.
     */
    public List<String> getXAxis() {
        return xAxis;
    }

    public String getXyAxis() {
        return xyAxis;
    }

    public String getXyMap() {
        return xyMap;
    }

    public String getY2Axis() {
        return y2Axis;
    }

    public List<String> getYAxis() {
        return yAxis;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLengends(String lengends) {
        this.lengends = lengends;
    }

    public void setLyAxis(String lyAxis) {
        this.lyAxis = lyAxis;
    }

    public void setLyAxis2(String lyAxis2) {
        this.lyAxis2 = lyAxis2;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public void setUserDataMap(String userDataMap) {
        this.userDataMap = userDataMap;
    }

    public void setXAxis(List<String> xAxis) {
        this.xAxis = xAxis;
    }

    public void setXyAxis(String xyAxis) {
        this.xyAxis = xyAxis;
    }

    public void setXyMap(String xyMap) {
        this.xyMap = xyMap;
    }

    public void setY2Axis(String y2Axis) {
        this.y2Axis = y2Axis;
    }

    public void setYAxis(List<String> yAxis) {
        this.yAxis = yAxis;
    }

}
