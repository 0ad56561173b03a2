/*
 * Holds one person record: a selection flag, an image id, name, counts of pending and overdue work
 * orders, phone, post and an optional position. It is filled only through its two constructors and
 * the setters. Every field is a primitive or a String, so Java serialization needs no extra
 * handling.
 */
package com.galtevel.energy.bean;

import java.io.Serializable;

public class JobPersonInfo implements Serializable {

    /**
     * Starts from the first constructor argument and is afterwards read with isChoosed and changed
     * with setChoosed.
     */
    private boolean choosed;
    private int imageId;
    private String name;//人员名字
    private int unDoJobs;//未处理工单数
    private int overTimeJobs;//超时工单数
    private String phone;//人员号码
    private String level;//岗位
    private double latitude;//纬度
    private double longitude;//经度

    /**
     * Full form. Latitude and longitude are stored as given, with no range check on either.
     */
    public JobPersonInfo(boolean choosed, int imageId, String name, int unDoJobs, int overTimeJobs, String phone,
                         String level, double latitude, double longitude) {
        this.choosed = choosed;
        this.imageId = imageId;
        this.name = name;
        this.unDoJobs = unDoJobs;
        this.overTimeJobs = overTimeJobs;
        this.phone = phone;
        this.level = level;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Leaves latitude and longitude at 0.0, so the getters return a position of 0,0. Callers
     * cannot tell this apart from a person whose real position is 0,0.
     */
    public JobPersonInfo(boolean choosed, int imageId, String name, int unDoJobs, int overTimeJobs, String phone, String level) {
        this.choosed = choosed;
        this.imageId = imageId;
        this.name = name;
        this.unDoJobs = unDoJobs;
        this.overTimeJobs = overTimeJobs;
        this.phone = phone;
        this.level = level;
    }

    public int getImageId() {
        return imageId;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLevel() {
        return level;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public int getOverTimeJobs() {
        return overTimeJobs;
    }

    public String getPhone() {
        return phone;
    }

    public int getUnDoJobs() {
        return unDoJobs;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverTimeJobs(int overTimeJobs) {
        this.overTimeJobs = overTimeJobs;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUnDoJobs(int unDoJobs) {
        this.unDoJobs = unDoJobs;
    }
}
