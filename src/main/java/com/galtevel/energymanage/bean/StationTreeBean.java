/*
 * Represents one node of a location tree: the string ids locId and plocId tie a node to its
 * parent, while p and children hold direct object links up and down, and isExpanded and isChecked
 * keep per-node flags. The class is Serializable, so writing out a node also writes the nodes it
 * reaches through p and children, and Java serialization writes each shared object once, so the
 * parent and child back-references do not loop.
 */
package com.galtevel.energymanage.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class StationTreeBean implements Serializable {


    /**
     * Nothing here links p and children to each other: setP does not add this node to the parent's
     * list and setChildren does not set p on the children, so callers must keep both sides in
     * step.
     */
    public StationTreeBean p;

    public boolean isExpanded;

    public boolean isChecked;

    public String id;
    public String locId;
    public String plocId;
    public String locAlias;
    public String level;
    public String name;
    public String layout;
    public String stationCode;
    public String busiId;
    public String lastSyncTime;
    public String dataFrom;
    /**
     * Null until setChildren is called or the field is assigned, so readers should expect null as
     * well as an empty list.
     */
    public ArrayList<StationTreeBean> children;

    public String getBusiId() {
        return busiId;
    }

    public ArrayList<StationTreeBean> getChildren() {
        return children;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public String getId() {
        return id;
    }

    public String getLastSyncTime() {
        return lastSyncTime;
    }

    public String getLayout() {
        return layout;
    }

    public String getLevel() {
        return level;
    }

    public String getLocAlias() {
        return locAlias;
    }

    public String getLocId() {
        return locId;
    }

    public String getName() {
        return name;
    }

    public String getPlocId() {
        return plocId;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    public void setChildren(ArrayList<StationTreeBean> children) {
        this.children = children;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLocAlias(String locAlias) {
        this.locAlias = locAlias;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlocId(String plocId) {
        this.plocId = plocId;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public StationTreeBean getP() {
        return p;
    }

    public boolean isExpanded() {
        return isExpanded;
    }
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public void setP(StationTreeBean p) {
        this.p = p;
    }


}
