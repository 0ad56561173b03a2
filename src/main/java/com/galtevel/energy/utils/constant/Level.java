/*
 * Pairs each of four enum constants with an upper-case model code and a display text. The setters
 * change the one shared constant, so a change made through them is seen everywhere that constant
 * is used.
 */
package com.galtevel.energy.utils.constant;

public enum Level {
    /**
     * 
     * 领域，所属域
    **/
    domain("DOMAIN","域,所属域"),
    /**
     *
     * 厂站，厂站
     **/
    station("STATION","厂站,厂站"),
    /**
     *
     * 层级，分组
     **/
    location("LOCATION","层级,分组"),
    /**
     *
     * 设备
     **/
    device("DEVICE","设备");

    private String model;
    private String referName;

    Level(String model, String referName) {
        this.model = model;
        this.referName = referName;
    }

    public String getModel() {
        return model;
    }

    public String getReferName() {
        return referName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setReferName(String referName) {
        this.referName = referName;
    }
}
