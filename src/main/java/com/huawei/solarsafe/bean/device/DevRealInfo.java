/*
 * Plain holder for a device's readings: a device id plus one String array per metric. It does no
 * parsing or conversion, so callers read the raw strings and decide what each array position
 * means.
 */
package com.huawei.solarsafe.bean.device;

public class DevRealInfo {

    /**
     * Identifies the device that the arrays below belong to.
     */
    private String devId;
    /**
     * Each metric is a String array under the underscore name used here. A reflective mapper such
     * as Gson binds JSON keys of exactly that spelling.
     */
    private String[] active_power;
    private String[] dev_capacity;
    private String[] day_cap;
    private String[] dev_cap;
    private String[] total_cap;
    private String[] efficiency;
    private String[] photc_u;
    private String[] photc_i;

    /**
     * Getters and setters pass the array reference itself, so changes made through a returned
     * array show up in this object.
     */
    public String[] getActive_power() {
        return active_power;
    }

    public void setActive_power(String[] active_power) {
        this.active_power = active_power;
    }

    public String[] getDev_capacity() {
        return dev_capacity;
    }

    public void setDev_capacity(String[] dev_capacity) {
        this.dev_capacity = dev_capacity;
    }

    public String[] getDay_cap() {
        return day_cap;
    }

    public void setDay_cap(String[] day_cap) {
        this.day_cap = day_cap;
    }

    public String[] getTotal_cap() {
        return total_cap;
    }

    public void setTotal_cap(String[] total_cap) {
        this.total_cap = total_cap;
    }

    public String[] getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(String[] efficiency) {
        this.efficiency = efficiency;
    }

    public String[] getPhotc_u() {
        return photc_u;
    }

    public void setPhotc_u(String[] photc_u) {
        this.photc_u = photc_u;
    }

    public String[] getPhotc_i() {
        return photc_i;
    }

    public void setPhotc_i(String[] photc_i) {
        this.photc_i = photc_i;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String[] getDev_cap() {
        return dev_cap;
    }

    public void setDev_cap(String[] dev_cap) {
        this.dev_cap = dev_cap;
    }
}
