/*
 * Holds three lists that Gson fills from the "normalizing", "realpower" and "x" keys of each curve
 * in CleanPowerChart; nothing here checks that they have the same length.
 */
package com.huawei.solarsafe.bean.cleaningsuggest;

import java.util.List;

public class PowerChartItem {
    private List<Float> normalizing;
    private List<Float> realpower;
    private List<String> x;

    public List<Float> getNormalizing() {
        return normalizing;
    }

    public List<Float> getRealpower() {
        return realpower;
    }

    public List<String> getX() {
        return x;
    }

    public void setNormalizing(List<Float> normalizing) {
        this.normalizing = normalizing;
    }

    public void setRealpower(List<Float> realpower) {
        this.realpower = realpower;
    }

    public void setX(List<String> x) {
        this.x = x;
    }
}
