/*
 * Holds four lists of doubles for the day, month, year and cumulative figures, and can be passed
 * as Serializable.
 */
package com.galtevel.energymanage.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * Serialising works only if the List objects stored here are serializable, such as ArrayList; with
 * no serialVersionUID, changing a field changes the default one.
 */
public class StationInfoBean implements Serializable {
    private List<Double> day;       //日
    private List<Double> month;     //月
    private List<Double> total;     //累计
    private List<Double> year;      //年

    public List<Double> getDay() {
        return day;
    }

    public List<Double> getMonth() {
        return month;
    }

    public List<Double> getTotal() {
        return total;
    }

    public List<Double> getYear() {
        return year;
    }

    public void setDay(List<Double> day) {
        this.day = day;
    }

    public void setMonth(List<Double> month) {
        this.month = month;
    }

    public void setTotal(List<Double> total) {
        this.total = total;
    }

    public void setYear(List<Double> year) {
        this.year = year;
    }
}
