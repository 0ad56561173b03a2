/*
 * Gathers the filter of an order query through setters alone. No getter reads the fields back, so
 * they leave the object only by reflection, as JSON serializers do.
 */
package com.huawei.solarsafe.bean.paycenter;

/**
 * Order query by user, source system and order states ("1,2,3").
 */
public class OrderStatusParams {
    private long userId;
    private String orderSource;
    /**
     * One string carries several states, separated by commas.
     */
    private String orderStatus;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
