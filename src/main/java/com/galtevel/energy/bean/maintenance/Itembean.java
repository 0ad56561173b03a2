package com.galtevel.energy.bean.maintenance;

/**
 * An option of a pick list: its id and its shown name.
 */
public class Itembean {
    private String id;
    private String name;

    public Itembean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
