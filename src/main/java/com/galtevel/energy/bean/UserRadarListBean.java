package com.galtevel.energy.bean;

/**
 * One row of the user radar ranking: name, power and id.
 */
public class UserRadarListBean {
    private String name;
    private String power;
    private String id;

    public UserRadarListBean(String name, String power, String id) {
        this.name = name;
        this.power = power;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getPower() {
        return power;
    }

    public String getId() {
        return id;
    }
}
