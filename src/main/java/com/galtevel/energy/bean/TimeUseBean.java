/*
 * Holds a start and an end SimpleData plus a type string; only the type getter adds logic.
 */
package com.galtevel.energy.bean;

import android.text.TextUtils;

import com.galtevel.energy.bean.common.SimpleData;

public class TimeUseBean {

    private SimpleData endTimeFormate;
    private SimpleData startTimeFormate;
    private String type;

    public SimpleData getEndTimeFormate() {
        return endTimeFormate;
    }

    public SimpleData getStartTimeFormate() {
        return startTimeFormate;
    }

    public String getType() {
        // Returns an empty string instead of null, since TextUtils.isEmpty treats null and ""
        // alike, so callers can use the result without a null check.
        return TextUtils.isEmpty(type) ? "" : type;
    }

    public void setEndTimeFormate(SimpleData endTimeFormate) {
        this.endTimeFormate = endTimeFormate;
    }

    public void setStartTimeFormate(SimpleData startTimeFormate) {
        this.startTimeFormate = startTimeFormate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
