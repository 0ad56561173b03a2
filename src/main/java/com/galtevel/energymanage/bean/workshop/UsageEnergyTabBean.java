/*
 * Carries the query settings for one usage-energy tab: location ids with their display name, a
 * device type, a type, a long time value and, optionally, the list of checked location picker
 * entries. It is a mutable holder built only through its two constructors, because no no-argument
 * constructor is declared. After construction, each field can be replaced through its setter.
 */
package com.galtevel.energymanage.bean.workshop;

import com.galtevel.energymanage.bean.report.EmLocationPickerBean;

import java.util.ArrayList;

public class UsageEnergyTabBean {

    private String locIds;
    private String devType;
    private String type;
    private long time;
    private String locIdName;
    /**
     * Left null by the five-argument constructor, and filled only by the six-argument constructor
     * or setCheckedDataBeans, so readers must handle null.
     */
    private ArrayList<EmLocationPickerBean.DataBean> checkedDataBeans;

    public UsageEnergyTabBean(String locIds, String devType, String type, long time,String locIdName) {
        this.locIds = locIds;
        this.devType = devType;
        this.type = type;
        this.time = time;
        this.locIdName=locIdName;
    }

    public ArrayList<EmLocationPickerBean.DataBean> getCheckedDataBeans() {
        return checkedDataBeans;
    }

    public String getDevType() {
        return devType;
    }

    public String getLocIdName() {
        return locIdName;
    }

    public String getLocIds() {
        return locIds;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list are visible
     * through getCheckedDataBeans.
     */
    public void setCheckedDataBeans(ArrayList<EmLocationPickerBean.DataBean> checkedDataBeans) {
        this.checkedDataBeans = checkedDataBeans;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setLocIdName(String locIdName) {
        this.locIdName = locIdName;
    }

    public void setLocIds(String locIds) {
        this.locIds = locIds;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UsageEnergyTabBean(String locIds, String devType, String type, long time,String locIdName, ArrayList<EmLocationPickerBean.DataBean> checkedDataBeans) {
        this.locIds = locIds;
        this.devType = devType;
        this.type = type;
        this.time = time;
        this.locIdName=locIdName;
        this.checkedDataBeans = checkedDataBeans;
    }
}
