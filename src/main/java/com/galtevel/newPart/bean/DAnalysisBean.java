/*
 * Holds load and demand figures: float series for load and demand with String xAxis labels, single
 * float extremes with long times, String lists for the max and min load, and nested String lists
 * for the load rankings. Values enter and leave only through the accessors, with no checks, and
 * the list getters return the stored references.
 */
package com.galtevel.newPart.bean;

import java.util.List;

public class DAnalysisBean {
    private float asmaxLoad;
    private float asminLoad;
    private List<Float> demand;
    private List<Float> load;
    private float maxDemand;
    /**
     * maxDemandTime, maxLoadTime and minLoadTime are plain longs that read as 0 when never set.
     */
    private long maxDemandTime;
    private List<String> maxLoad;
    /**
     * Each ranking is a list of rows, and each row is itself a list of strings. Neither level is
     * checked for null or length.
     */
    private List<List<String>> maxLoadRanking;
    private long maxLoadTime;
    private List<String> minLoad;
    private List<List<String>> minLoadRanking;
    private long minLoadTime;
    private List<String> xAxis;

    /**
     * Returning double widens the stored float without recovering precision. For example,
     * setAsmaxLoad(0.1f) followed by getAsmaxLoad() yields 0.10000000149011612, not 0.1.
     * getAsminLoad and getMaxDemand behave the same way.
     */
    public double getAsmaxLoad() {
        return asmaxLoad;
    }

    public double getAsminLoad() {
        return asminLoad;
    }

    public List<Float> getDemand() {
        return demand;
    }

    public List<Float> getLoad() {
        return load;
    }

    public double getMaxDemand() {
        return maxDemand;
    }

    public long getMaxDemandTime() {
        return maxDemandTime;
    }

    public List<String> getMaxLoad() {
        return maxLoad;
    }

    public List<List<String>> getMaxLoadRanking() {
        return maxLoadRanking;
    }

    public long getMaxLoadTime() {
        return maxLoadTime;
    }

    public List<String> getMinLoad() {
        return minLoad;
    }

    public List<List<String>> getMinLoadRanking() {
        return minLoadRanking;
    }

    public long getMinLoadTime() {
        return minLoadTime;
    }

    public List<String> getXAxis() {
        return xAxis;
    }

    public void setAsmaxLoad(float asmaxLoad) {
        this.asmaxLoad = asmaxLoad;
    }

    public void setAsminLoad(float asminLoad) {
        this.asminLoad = asminLoad;
    }

    public void setDemand(List<Float> demand) {
        this.demand = demand;
    }

    public void setLoad(List<Float> load) {
        this.load = load;
    }

    public void setMaxDemand(float maxDemand) {
        this.maxDemand = maxDemand;
    }

    public void setMaxDemandTime(long maxDemandTime) {
        this.maxDemandTime = maxDemandTime;
    }

    public void setMaxLoad(List<String> maxLoad) {
        this.maxLoad = maxLoad;
    }

    public void setMaxLoadRanking(List<List<String>> maxLoadRanking) {
        this.maxLoadRanking = maxLoadRanking;
    }

    public void setMaxLoadTime(long maxLoadTime) {
        this.maxLoadTime = maxLoadTime;
    }

    public void setMinLoad(List<String> minLoad) {
        this.minLoad = minLoad;
    }

    public void setMinLoadRanking(List<List<String>> minLoadRanking) {
        this.minLoadRanking = minLoadRanking;
    }

    public void setMinLoadTime(long minLoadTime) {
        this.minLoadTime = minLoadTime;
    }

    public void setXAxis(List<String> xAxis) {
        this.xAxis = xAxis;
    }
}
