/*
 * Holds one defect record as plain fields with a getter and setter each, plus a checked flag kept
 * alongside the record's data and changed only through setChecked. No method validates or converts
 * anything; every value is stored and returned exactly as given.
 */
package com.galtevel.energy.bean.maintenance;

public class DefectItemBean {

    private String description;
    private String devName;
    /**
     * The time values are long numbers with no unit or format enforced here; they default to 0
     * when never set.
     */
    private long discoverTime;
    /**
     * discoverer and registrant are long numbers, whereas id and the user id fields below are
     * strings.
     */
    private long discoverer;
    private String esnCode;
    private String id;
    private String image;
    /**
     * isMsg and isSys are ints, not booleans, so any value is accepted and 0 is the default.
     */
    private int isMsg;
    private int isSys;
    /**
     * lvl, placeId, source, status and typeId are all ints defaulting to 0, so an unset value
     * cannot be told apart from a stored 0.
     */
    private int lvl;
    private String phone;
    private int placeId;
    private long registTime;
    private long registrant;
    private int source;
    private String stationCode;
    private String stationName;
    private int status;
    /**
     * Ids and names of system users and phone users are each held as one string; matching an id to
     * its name is left to the caller.
     */
    private String sysUserIds;
    private String sysUserNames;
    private String phoneUserIds;
    private String phoneUserNames;
    private int typeId;
    /**
     * The field name dId starts with a lower-case letter followed by a capital, so its accessors
     * are getdId and setdId.
     */
    private String dId;

    private String other;

    public String getDescription() {
        return description;
    }

    public String getDevName() {
        return devName;
    }

    public long getDiscoverTime() {
        return discoverTime;
    }

    public long getDiscoverer() {
        return discoverer;
    }

    public String getEsnCode() {
        return esnCode;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIsMsg() {
        return isMsg;
    }

    public int getIsSys() {
        return isSys;
    }

    public int getLvl() {
        return lvl;
    }

    public String getOther() {
        return other;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneUserIds() {
        return phoneUserIds;
    }

    public String getPhoneUserNames() {
        return phoneUserNames;
    }

    public int getPlaceId() {
        return placeId;
    }

    public long getRegistTime() {
        return registTime;
    }

    public long getRegistrant() {
        return registrant;
    }

    public int getSource() {
        return source;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public int getStatus() {
        return status;
    }

    public String getSysUserIds() {
        return sysUserIds;
    }

    public String getSysUserNames() {
        return sysUserNames;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getdId() {
        return dId;
    }

    /**
     * Declared after the getters but a normal field of the object, defaulting to false; isChecked
     * and setChecked are its only accessors.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDiscoverTime(long discoverTime) {
        this.discoverTime = discoverTime;
    }

    public void setDiscoverer(long discoverer) {
        this.discoverer = discoverer;
    }

    public void setEsnCode(String esnCode) {
        this.esnCode = esnCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsMsg(int isMsg) {
        this.isMsg = isMsg;
    }

    public void setIsSys(int isSys) {
        this.isSys = isSys;
    }

    public void setLvl(int lvl) {
        this.lvl = lvl;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneUserIds(String phoneUserIds) {
        this.phoneUserIds = phoneUserIds;
    }

    public void setPhoneUserNames(String phoneUserNames) {
        this.phoneUserNames = phoneUserNames;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public void setRegistTime(long registTime) {
        this.registTime = registTime;
    }

    public void setRegistrant(long registrant) {
        this.registrant = registrant;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysUserIds(String sysUserIds) {
        this.sysUserIds = sysUserIds;
    }

    public void setSysUserNames(String sysUserNames) {
        this.sysUserNames = sysUserNames;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setdId(String dId) {
        this.dId = dId;
    }
}
