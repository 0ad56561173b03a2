package com.galtevel.energymanage.bean;

/**
 * A system the user can switch to: its value as shown.
 */
public class SystemBean {
    private String val;

    public String getVal() {
        return val;
    }
}
