/*
 * Holds one signal point's configuration and audit data as plain mutable fields, with one getter
 * and one setter per field and no other logic. Nothing is computed or validated here: whatever a
 * caller or a reflection-based mapper writes is returned unchanged. With no constructor declared,
 * a fresh instance has every numeric field at zero, supportSubscribe false and every String or
 * Object field null until a setter runs.
 */
package com.galtevel.energy.bean;

public class SinglePointInfo {

    /**
     * Fields declared as Object accept a value of any type, so code reading them must check or
     * cast the runtime type itself; none of them is interpreted anywhere in this class.
     */
    private Object absolute;
    private String acquireArea;
    private Object bit;
    /**
     * Stored as a primitive long, so an unset creation date reads as 0 rather than null, unlike
     * updateDate further down.
     */
    private long createDate;
    private String createUser;
    private Object dataModelColumn;
    private int dataType;
    private Object description;
    /**
     * Primitive long identifier, so 0 cannot be told apart from an id that was never assigned.
     */
    private long id;
    private String modelVersionCode;
    private Object opposite;
    private int persistPeriod;
    private int regNum;
    /**
     * Double-typed numeric parameter kept alongside sigOffset; neither value is applied to
     * anything inside this class.
     */
    private double sigGain;
    private int sigGroup;
    private double sigOffset;
    private int signalAddress;
    private String signalAnotherName;
    private int signalGainType;
    private String signalName;
    private int signalType;
    private String signalUnit;
    private Object subscriptionPeriod;
    /**
     * The getter for this flag uses the JavaBean is-prefix form, isSupportSubscribe, rather than a
     * get-prefix, which matters to any tool that finds properties by accessor name.
     */
    private boolean supportSubscribe;
    private int teleType;
    private Object twoLevDomain;
    /**
     * Unlike createDate, this date is an Object reference, so its absence shows up as null rather
     * than 0.
     */
    private Object updateDate;
    private Object updateUser;

    /**
     * Getters return the stored reference itself, so a mutable object held in an Object field can
     * be changed by the caller through the returned value.
     */
    public Object getAbsolute() {
        return absolute;
    }

    public String getAcquireArea() {
        return acquireArea;
    }

    public Object getBit() {
        return bit;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public Object getDataModelColumn() {
        return dataModelColumn;
    }

    public int getDataType() {
        return dataType;
    }

    public Object getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getModelVersionCode() {
        return modelVersionCode;
    }

    public Object getOpposite() {
        return opposite;
    }

    public int getPersistPeriod() {
        return persistPeriod;
    }

    public int getRegNum() {
        return regNum;
    }

    public double getSigGain() {
        return sigGain;
    }

    public int getSigGroup() {
        return sigGroup;
    }

    public double getSigOffset() {
        return sigOffset;
    }

    public int getSignalAddress() {
        return signalAddress;
    }

    public String getSignalAnotherName() {
        return signalAnotherName;
    }

    public int getSignalGainType() {
        return signalGainType;
    }

    public String getSignalName() {
        return signalName;
    }

    public int getSignalType() {
        return signalType;
    }

    public String getSignalUnit() {
        return signalUnit;
    }

    public Object getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public int getTeleType() {
        return teleType;
    }

    public Object getTwoLevDomain() {
        return twoLevDomain;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public Object getUpdateUser() {
        return updateUser;
    }

    public boolean isSupportSubscribe() {
        return supportSubscribe;
    }

    /**
     * Setters store their argument as given, with no null check, range check or conversion; a
     * later call simply overwrites the earlier value.
     */
    public void setAbsolute(Object absolute) {
        this.absolute = absolute;
    }

    public void setAcquireArea(String acquireArea) {
        this.acquireArea = acquireArea;
    }

    public void setBit(Object bit) {
        this.bit = bit;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDataModelColumn(Object dataModelColumn) {
        this.dataModelColumn = dataModelColumn;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModelVersionCode(String modelVersionCode) {
        this.modelVersionCode = modelVersionCode;
    }

    public void setOpposite(Object opposite) {
        this.opposite = opposite;
    }

    public void setPersistPeriod(int persistPeriod) {
        this.persistPeriod = persistPeriod;
    }

    public void setRegNum(int regNum) {
        this.regNum = regNum;
    }

    public void setSigGain(double sigGain) {
        this.sigGain = sigGain;
    }

    public void setSigGroup(int sigGroup) {
        this.sigGroup = sigGroup;
    }

    public void setSigOffset(double sigOffset) {
        this.sigOffset = sigOffset;
    }

    public void setSignalAddress(int signalAddress) {
        this.signalAddress = signalAddress;
    }

    public void setSignalAnotherName(String signalAnotherName) {
        this.signalAnotherName = signalAnotherName;
    }

    public void setSignalGainType(int signalGainType) {
        this.signalGainType = signalGainType;
    }

    public void setSignalName(String signalName) {
        this.signalName = signalName;
    }

    public void setSignalType(int signalType) {
        this.signalType = signalType;
    }

    public void setSignalUnit(String signalUnit) {
        this.signalUnit = signalUnit;
    }

    public void setSubscriptionPeriod(Object subscriptionPeriod) {
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public void setSupportSubscribe(boolean supportSubscribe) {
        this.supportSubscribe = supportSubscribe;
    }

    public void setTeleType(int teleType) {
        this.teleType = teleType;
    }

    public void setTwoLevDomain(Object twoLevDomain) {
        this.twoLevDomain = twoLevDomain;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(Object updateUser) {
        this.updateUser = updateUser;
    }
}
