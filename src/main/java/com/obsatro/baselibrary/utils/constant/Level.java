/*
 * Enumerates four hierarchy levels, each pairing an upper-case model key with a display label. The
 * setters change the single shared enum constant, so a change is seen by every user of that level.
 */
package com.obsatro.baselibrary.utils.constant;

/**
 * @ClassName Level
 * @Desc  级别
 */
public enum  Level {




    domain("DOMAIN","域,所属域"),
    station("STATION","厂站,厂站"),
    location("LOCATION","层级,分组"),
    device("DEVICE","设备");

    private String model,referName;

   Level(String model,String referName ){
        this.model=model;
        this.referName=referName;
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
