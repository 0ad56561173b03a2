package com.huawei.solarsafe.bean.paycenter;

/**
 * Order query by order number, written as JSON by Gson.
 */
public class OrderNoBean {
    private String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
