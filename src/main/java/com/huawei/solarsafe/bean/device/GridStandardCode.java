/*
 * Mutable holder for one grid standard code: a name, an int value, two doubles, and a set of text
 * and boolean settings, all filled through setters.
 */
package com.huawei.solarsafe.bean.device;

/**
 * A grid standard code of an inverter, copied from the parameter definitions.
 */
public class GridStandardCode {
    private String name;
    /**
     * value is an int, but the gridStandardCode key of HouseholdRequestBean.ParamList takes text,
     * so passing it there needs a conversion such as 5 to "5".
     */
    private int value;
    private double vn;
    private double fn;
    private String description;
    /**
     * The booleans start false and vn and fn start at 0.0 until their setters run.
     */
    private boolean haveNLine;
    private String invCodeRela;
    private boolean isShow;
    private String location;
    private String proRelaOF;
    private String proRelaOV;
    private String proRelaUF;
    private String proRelaUV;
    private boolean tenMinuOVProV1;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public double getVn() {
        return vn;
    }

    public void setVn(double vn) {
        this.vn = vn;
    }

    public double getFn() {
        return fn;
    }

    public void setFn(double fn) {
        this.fn = fn;
    }

    /**
     * Only name, value, vn, fn and isShow have getters; description and the other settings from
     * here on can be set but not read back through this class.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setHaveNLine(boolean haveNLine) {
        this.haveNLine = haveNLine;
    }

    public void setInvCodeRela(String invCodeRela) {
        this.invCodeRela = invCodeRela;
    }

    /**
     * The getter is named isIsShow because the field itself is called isShow.
     */
    public boolean isIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setProRelaOF(String proRelaOF) {
        this.proRelaOF = proRelaOF;
    }

    public void setProRelaOV(String proRelaOV) {
        this.proRelaOV = proRelaOV;
    }

    public void setProRelaUF(String proRelaUF) {
        this.proRelaUF = proRelaUF;
    }

    public void setProRelaUV(String proRelaUV) {
        this.proRelaUV = proRelaUV;
    }

    public void setTenMinuOVProV1(boolean tenMinuOVProV1) {
        this.tenMinuOVProV1 = tenMinuOVProV1;
    }
}
