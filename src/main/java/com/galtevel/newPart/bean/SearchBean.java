/*
 * Serializable holder for one data record: its key, name, keyword, text and picture strings,
 * creator and modifier details, three timestamps and two type codes. It holds state only. Every
 * accessor reads or writes one field without conversion, so numeric fields stay 0 and text fields
 * null until set.
 */
package com.galtevel.newPart.bean;

import java.io.Serializable;

public class SearchBean implements Serializable {

    /**
     * keyId is text while domainId and creatorId are ints, so code that builds or compares keys
     * from these fields must convert between the types.
     */
    private String keyId;
    private String dataStr;
    /**
     * createTime, modifyTime and dataTime are longs stored exactly as given; this class applies no
     * unit, time zone or format to them.
     */
    private long createTime;
    private String creator;
    private int creatorId;
    /**
     * dataType and databaseType are plain int codes with no range check. Because 0 is also the
     * value of an unset field, a code of 0 cannot be told apart from a missing one.
     */
    private int dataType;
    /**
     * picStr and delPicStr are separate strings, and nothing here keeps them consistent with each
     * other.
     */
    private String delPicStr;
    private String keyword;
    private int databaseType;
    private String dataName;
    private String picStr;
    private long modifyTime;
    private String remark;
    private String modifier;
    /**
     * modifierId is a String whereas creatorId is an int, so the two ids cannot be compared
     * directly without conversion.
     */
    private String modifierId;
    private long dataTime;
    private int domainId;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getDelPicStr() {
        return delPicStr;
    }

    public void setDelPicStr(String delPicStr) {
        this.delPicStr = delPicStr;
    }

    public int getDatabaseType() {
        return databaseType;
    }

    public void setDatabaseType(int databaseType) {
        this.databaseType = databaseType;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getPicStr() {
        return picStr;
    }

    public void setPicStr(String picStr) {
        this.picStr = picStr;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getModifierId() {
        return modifierId;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }

    public int getDomainId() {
        return domainId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
