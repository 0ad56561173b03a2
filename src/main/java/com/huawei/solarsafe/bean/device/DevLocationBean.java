package com.huawei.solarsafe.bean.device;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One node of the device location tree. Rows with an empty plocId are roots; children and p
 * link the tree, isChecked and isExpanded hold the picker's state.
 */
public class DevLocationBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String locId;
    private String plocId;
    private String name;
    private String stationCode;
    private int dataFrom;
    public ArrayList<DevLocationBean> children;
    public DevLocationBean p;
    public boolean isChecked;
    public boolean isExpanded;

    public void setId(String id) {
        this.id = id;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getPlocId() {
        return plocId;
    }

    public void setPlocId(String plocId) {
        this.plocId = plocId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setDataFrom(int dataFrom) {
        this.dataFrom = dataFrom;
    }

    /**
     * Adds a child node and makes this node its parent.
     */
    public void add(DevLocationBean child) {
        if (children == null) {
            children = new ArrayList<>();
        }
        child.p = this;
        children.add(child);
    }
}
