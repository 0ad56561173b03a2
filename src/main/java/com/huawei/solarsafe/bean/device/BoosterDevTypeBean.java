package com.huawei.solarsafe.bean.device;

/**
 * A booster station device type as the server lists it.
 */
public class BoosterDevTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
