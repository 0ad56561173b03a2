/*
 * Reads a flat JSON object, with no data wrapper, into declaration figures for the current and
 * next month, a powerId, a maxDeclarationTime number and two flags. parseJson assigns every field
 * through SafeJson's opt lookups and returns false, and getters and setters then read or replace
 * the values.
 */
package com.galtevel.energy.bean.home.station;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

public class RequirementBean extends BaseEntity {

    /**
     * The three doubles are 0.0 until parseJson or a setter assigns them.
     */
    private double curMonthMaxDeclaration;
    private double curMonthDeclaration;
    private double nextMonthDeclaration;
    /**
     * Boxed Long, so getMaxDeclarationTime returns null before parseJson runs or after
     * setMaxDeclarationTime(null), and unboxing that into a long throws NullPointerException.
     */
    private Long maxDeclarationTime;
    private String powerId;
    private boolean isUpperLimit;
    private boolean isDeclaration;

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        SafeJson safeJson = new SafeJson(json);
        powerId = safeJson.optString("powerId");
        curMonthMaxDeclaration = safeJson.optDouble("curMonthMaxDeclaration");
        curMonthDeclaration = safeJson.optDouble("curMonthDeclaration");
        nextMonthDeclaration = safeJson.optDouble("nextMonthDeclaration");
        maxDeclarationTime = safeJson.optLong("maxDeclarationTime");
        // Keys keep the is prefix, isUpperLimit and isDeclaration, matching the field names rather
        // than the setter names setUpperLimit and setDeclaration.
        isUpperLimit = safeJson.optBoolean("isUpperLimit");
        isDeclaration = safeJson.optBoolean("isDeclaration");
        return false;
    }

    public double getCurMonthMaxDeclaration() {
        return curMonthMaxDeclaration;
    }

    public void setCurMonthMaxDeclaration(double curMonthMaxDeclaration) {
        this.curMonthMaxDeclaration = curMonthMaxDeclaration;
    }

    public double getCurMonthDeclaration() {
        return curMonthDeclaration;
    }

    public void setCurMonthDeclaration(double curMonthDeclaration) {
        this.curMonthDeclaration = curMonthDeclaration;
    }

    public double getNextMonthDeclaration() {
        return nextMonthDeclaration;
    }

    public void setNextMonthDeclaration(double nextMonthDeclaration) {
        this.nextMonthDeclaration = nextMonthDeclaration;
    }

    public Long getMaxDeclarationTime() {
        return maxDeclarationTime;
    }

    public void setMaxDeclarationTime(Long maxDeclarationTime) {
        this.maxDeclarationTime = maxDeclarationTime;
    }

    public String getPowerId() {
        return powerId;
    }

    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }

    public boolean isUpperLimit() {
        return isUpperLimit;
    }

    public void setUpperLimit(boolean upperLimit) {
        isUpperLimit = upperLimit;
    }

    public boolean isDeclaration() {
        return isDeclaration;
    }

    /**
     * Takes a boolean and writes isDeclaration; it does not touch the declaration amounts above.
     */
    public void setDeclaration(boolean declaration) {
        isDeclaration = declaration;
    }
}
