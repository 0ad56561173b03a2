package com.galtevel.energy.view.common;

/**
 * One node of the station/device tree as the server sends it (parsed with Gson): its id, its
 * parent's id, name, kind (model: DOMAIN, STATION, a device type...) and sort order.
 */
public class DevNodeBean {
    private String id;
    private String pid;
    private String name;
    private String model;
    private String sort;

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getSort() {
        return sort;
    }
}
