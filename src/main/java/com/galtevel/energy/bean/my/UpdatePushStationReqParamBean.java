/*
 * Describes a change to a template's areas as the full area list plus the areas added and the
 * areas removed, each set separately through its own setter.
 */
package com.galtevel.energy.bean.my;

import com.galtevel.energy.bean.common.AreaidBean;

import java.util.ArrayList;

/**
 * Request that changes the areas of a push template, written as JSON by Gson.
 */
public class UpdatePushStationReqParamBean {
    private long tempId;
    private String tempName;
    private ArrayList<AreaidBean> pushArea;
    /**
     * Each of the three lists is set on its own, and any left null is omitted from Gson's default
     * output.
     */
    private ArrayList<AreaidBean> add;
    private ArrayList<AreaidBean> deleted;

    public void setTempId(long tempId) {
        this.tempId = tempId;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public void setPushArea(ArrayList<AreaidBean> pushArea) {
        this.pushArea = pushArea;
    }

    public void setAdd(ArrayList<AreaidBean> add) {
        this.add = add;
    }

    public void setDeleted(ArrayList<AreaidBean> deleted) {
        this.deleted = deleted;
    }
}
