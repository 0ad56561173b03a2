/*
 * Plain holder for one device's serial, name, id, version and type, with sub-devices and display,
 * edit and newness flags that all start as true.
 */
package com.huawei.solarsafe.bean.stationmagagement;

public class DeviceData {
    public String esn, name, id,ver;
    public int  typeId;
    public boolean isQuery = true;//设备是否展示
    public SubDev[] subDevs;
    public boolean canEdt = true;
    public boolean isNew = true;
    public Integer devTypeId;

    public String getEsn() {
        return esn;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public SubDev[] getSubDevs() {
        // Returns a shallow copy: replacing slots in it leaves this object's array alone, but the
        // SubDev elements are shared; null stays null.
        return subDevs == null ? null : subDevs.clone();

    }

    public void setCanEdt(boolean canEdt) {
        this.canEdt = canEdt;
    }

    public void setQuery(boolean query) {
        isQuery = query;
    }

    /**
     * Stores the caller's array itself without copying, so later changes to it show up here.
     */
    public void setSubDevs(SubDev[] subDevs) {
        this.subDevs = subDevs;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isQuery() {
        return isQuery;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setVer(String ver){
        this.ver = ver;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
