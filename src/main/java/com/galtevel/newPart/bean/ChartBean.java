/*
 * Holds three float series (power, powerOfC and powerOfForecast) with String xAxis labels. The
 * plain accessors store and return the list references as given, so null stays null and no list
 * lengths are compared.
 */
package com.galtevel.newPart.bean;

import java.util.List;

public class ChartBean {
    private List<Float> power;
    private List<Float> powerOfC;
    private List<Float> powerOfForecast;
    private List<String> xAxis;

    public List<Float> getPower() {
        return power;
    }

    public List<Float> getPowerOfC() {
        return powerOfC;
    }

    public List<Float> getPowerOfForecast() {
        return powerOfForecast;
    }

    public List<String> getXAxis() {
        return xAxis;
    }

    public void setPower(List<Float> power) {
        this.power = power;
    }

    public void setPowerOfC(List<Float> powerOfC) {
        this.powerOfC = powerOfC;
    }

    public void setPowerOfForecast(List<Float> powerOfForecast) {
        this.powerOfForecast = powerOfForecast;
    }

    public void setXAxis(List<String> xAxis) {
        this.xAxis = xAxis;
    }
}
