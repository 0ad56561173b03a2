/*
 * Wraps a single DevBean in the field dev, exposed by a plain getter and setter.
 */
package com.galtevel.energy.bean.my.stationmanager;

public class SubDevListBean {
    private DevBean dev;

    public DevBean getDev() {
        return dev;
    }

    public void setDev(DevBean dev) {
        this.dev = dev;
    }
}
