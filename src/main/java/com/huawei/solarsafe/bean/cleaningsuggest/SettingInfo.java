/*
 * Holds one configuration entry that Gson builds from the "setting" list in CleanConfig, with one
 * field per JSON key and a getter and setter for each. The value is always kept as text whatever
 * valueType says, and unit, text and desc travel with it unchanged. Any conversion or range check
 * therefore belongs to the caller.
 */
package com.huawei.solarsafe.bean.cleaningsuggest;

public class SettingInfo {

    /**
     * canSetting is a primitive boolean, so an entry without this key reads as false.
     */
    private boolean canSetting;
    private String desc;
    /**
     * id is an int while prikeyId and the other keys are strings, so a non-integer id makes Gson's
     * parse fail.
     */
    private int id;
    private String interAfterKey;
    private String interBeforeKey;
    /**
     * mdfTime is kept as a String, unlike the long times in the record classes, so it is not
     * turned into a number here.
     */
    private String mdfTime;
    private String mdfUser;
    private String mdfUserName;
    private String prikeyId;
    private String prikeyType;
    /**
     * Gson binds sCode by its field name; the accessor names getSCode and setSCode do not affect
     * which key is read.
     */
    private String sCode;
    private String text;
    private String unit;
    private String value;
    private String valueType;

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getInterAfterKey() {
        return interAfterKey;
    }

    public String getInterBeforeKey() {
        return interBeforeKey;
    }

    public String getMdfTime() {
        return mdfTime;
    }

    public String getMdfUser() {
        return mdfUser;
    }

    public String getMdfUserName() {
        return mdfUserName;
    }

    public String getPrikeyId() {
        return prikeyId;
    }

    public String getPrikeyType() {
        return prikeyType;
    }

    public String getSCode() {
        return sCode;
    }

    public String getText() {
        return text;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }

    public boolean isCanSetting() {
        return canSetting;
    }

    public void setCanSetting(boolean canSetting) {
        this.canSetting = canSetting;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterAfterKey(String interAfterKey) {
        this.interAfterKey = interAfterKey;
    }

    public void setInterBeforeKey(String interBeforeKey) {
        this.interBeforeKey = interBeforeKey;
    }

    public void setMdfTime(String mdfTime) {
        this.mdfTime = mdfTime;
    }

    public void setMdfUser(String mdfUser) {
        this.mdfUser = mdfUser;
    }

    public void setMdfUserName(String mdfUserName) {
        this.mdfUserName = mdfUserName;
    }

    public void setPrikeyId(String prikeyId) {
        this.prikeyId = prikeyId;
    }

    public void setPrikeyType(String prikeyType) {
        this.prikeyType = prikeyType;
    }

    public void setSCode(String sCode) {
        this.sCode = sCode;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }
}
