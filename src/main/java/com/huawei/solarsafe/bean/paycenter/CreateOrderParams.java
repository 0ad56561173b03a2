/*
 * Plain request holder for creating an order. It holds the receiver's name, phone and address, pay
 * and product type, system code and type, user id and remark, and productArr, a list of
 * OrderArrParams with one entry per item. It does no parsing: callers fill it with setters and
 * read it back with getters.
 */
package com.huawei.solarsafe.bean.paycenter;

import java.util.List;

/**
 * @ClassName CreateOrderParams
 */

public class CreateOrderParams {

    /**
     * Static, so these two strings are shared by every instance rather than stored per order.
     */
    public static String VIR_DEPOSIT = "VirDeposit";
    public static String VIR_FLOW = "VirFlow";
    private String address;
    private String payType;
    private String productType;
    private String receivedName;

    public String getAddress() {
        return address;
    }

    public String getPayType() {
        return payType;
    }

    public List<OrderArrParams> getProductArr() {
        return productArr;
    }

    public String getProductType() {
        return productType;
    }

    public String getReceivedName() {
        return receivedName;
    }

    public String getReceivedTel() {
        return receivedTel;
    }

    public String getSystemCode() {
        return SystemCode;
    }

    public String getSystemType() {
        return SystemType;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * The given list is stored as is and not copied, so later changes the caller makes to it show
     * through getProductArr.
     */
    public void setProductArr(List<OrderArrParams> productArr) {
        this.productArr = productArr;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setReceivedName(String receivedName) {
        this.receivedName = receivedName;
    }

    public void setReceivedTel(String receivedTel) {
        this.receivedTel = receivedTel;
    }

    /**
     * No "this." is needed here because the field is SystemCode with a capital S, while the
     * parameter is systemCode.
     */
    public void setSystemCode(String systemCode) {
        SystemCode = systemCode;
    }

    public void setSystemType(String systemType) {
        SystemType = systemType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    /**
     * Fields declared below the methods are still in scope above them. userId is a primitive and
     * reads 0 until it is set.
     */
    private List<OrderArrParams> productArr;
    private String receivedTel;
    private String SystemCode;
    private String SystemType;
    private long userId;
    private String userRemark;
}
