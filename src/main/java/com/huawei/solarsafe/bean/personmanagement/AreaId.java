package com.huawei.solarsafe.bean.personmanagement;

/**
 * A domain or station a person is given, written as JSON by Gson.
 */
public class AreaId {
    private String id;
    private String model;

    public AreaId(String id, String model) {
        this.id = id;
        this.model = model;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }
}
