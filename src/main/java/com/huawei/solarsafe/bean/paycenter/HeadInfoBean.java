/*
 * Holds surplusFlowAge, surplusDepositAge and surplusWarrantyAge as strings, which parseJson reads
 * from a JSON object or callers set directly.
 */
package com.huawei.solarsafe.bean.paycenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * @ClassName HeadInfoBean
 */
public class HeadInfoBean extends BaseEntity {

    private String surplusDepositAge;
    private String surplusFlowAge;
    private String surplusWarrantyAge;

    public String getSurplusDepositAge() {
        return surplusDepositAge;
    }

    public String getSurplusFlowAge() {
        return surplusFlowAge;
    }

    public String getSurplusWarrantyAge() {
        return surplusWarrantyAge;
    }

    @Override
    public boolean parseJson(JSONObject dataObj) throws Exception {
        // A null object returns false and leaves all three fields as they were.
        if (dataObj==null){
            return false;
        }
        // optString gives an empty string rather than null for a missing key, and turns a number
        // into its text. For example, {"surplusFlowAge": 30} stores "30" and leaves the other two
        // empty. No numeric check is made on any of the three values.
        surplusFlowAge = dataObj.optString("surplusFlowAge");
        surplusDepositAge = dataObj.optString("surplusDepositAge");
        surplusWarrantyAge = dataObj.optString("surplusWarrantyAge");
        return true;
    }

    public void setSurplusDepositAge(String surplusDepositAge) {
        this.surplusDepositAge = surplusDepositAge;
    }

    public void setSurplusFlowAge(String surplusFlowAge) {
        this.surplusFlowAge = surplusFlowAge;
    }

    public void setSurplusWarrantyAge(String surplusWarrantyAge) {
        this.surplusWarrantyAge = surplusWarrantyAge;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
