/*
 * Reads ten order counts from a JSON object and stores each one as a string.
 */
package com.huawei.solarsafe.bean.paycenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * @ClassName OrderCountBean
 */
public class OrderCountBean extends BaseEntity {

    /**
     * Order counts, keyed by order status code ("1".."5", "-1".."-5")
     */
    private String noPayCount;
    private String hasPayCount;
    private String hasShip;
    private String hasSigning;
    private String payFail;
    private String reAply;
    private String reShipIng;
    private String hasReShip;
    private String hasRefund;
    private String cancelDeal;

    public String getCancelDeal() {
        return cancelDeal;
    }

    public String getHasPayCount() {
        return hasPayCount;
    }

    public String getHasReShip() {
        return hasReShip;
    }

    public String getHasRefund() {
        return hasRefund;
    }

    public String getHasShip() {
        return hasShip;
    }

    public String getHasSigning() {
        return hasSigning;
    }

    public String getNoPayCount() {
        return noPayCount;
    }

    public String getPayFail() {
        return payFail;
    }

    public String getReAply() {
        return reAply;
    }

    public String getReShipIng() {
        return reShipIng;
    }

    @Override
    public boolean parseJson(JSONObject dataObj) throws Exception {
        // A null object returns false before any field is touched, so earlier values remain.
        if (dataObj == null) {
            return false;
        }

        // Keys "1" to "5" fill the first five fields in order, and "-1" to "-5" fill the last
        // five. Each key is read with optString, so a missing status gives an empty string and a
        // number becomes its text. For example, {"1": 3, "-4": 0} gives noPayCount "3" and
        // hasRefund "0", and the other eight fields become empty.
        noPayCount = dataObj.optString("1");
        hasPayCount = dataObj.optString("2");
        hasShip = dataObj.optString("3");
        hasSigning = dataObj.optString("4");
        payFail = dataObj.optString("5");
        reAply = dataObj.optString("-1");
        reShipIng = dataObj.optString("-2");
        hasReShip = dataObj.optString("-3");
        hasRefund = dataObj.optString("-4");
        cancelDeal = dataObj.optString("-5");

        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
