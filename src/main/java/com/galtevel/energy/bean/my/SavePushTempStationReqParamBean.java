/*
 * Setters alone fill this object and it has no getters; its field names become the JSON keys, so
 * renaming a field changes the request body.
 */
package com.galtevel.energy.bean.my;

import com.galtevel.energy.bean.common.AreaidBean;

import java.util.ArrayList;

/**
 * Request that saves a push template by stations, written as JSON by Gson.
 */
public class SavePushTempStationReqParamBean {
    /**
     * An unset tempId is still sent, as 0, because Gson always writes primitive fields.
     */
    private int tempId;
    private String tempName;
    private int types;
    private String detail;
    /**
     * Lists left unset stay null, and Gson by default omits null fields from its output.
     */
    private ArrayList<AreaidBean> domainStas;
    private ArrayList<PushAlarmBean> alarms;

    public void setTempId(int tempId) {
        this.tempId = tempId;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDomainStas(ArrayList<AreaidBean> domainStas) {
        this.domainStas = domainStas;
    }

    public void setAlarms(ArrayList<PushAlarmBean> alarms) {
        this.alarms = alarms;
    }
}
