/*
 * Holds one spare-part record: its name, type, voltage level, storage location, owning domain,
 * stock figures, supplier details and timestamps. It is a mutable Serializable holder whose
 * getters and setters only read and write the matching field.
 */
package com.galtevel.energy.bean.home;

import java.io.Serializable;

public class SparePartItemBean implements Serializable {

    private String id;
    private String devName;
    /**
     * devType and voltageLevel are ints that default to 0 when never set, so an unset value cannot
     * be told apart from a real 0.
     */
    private int devType;
    private int voltageLevel;
    private String storageLocation;
    /**
     * domainId is a long here, not a String, while domainName is kept separately as text.
     */
    private long domainId;
    private String domainName;
    /**
     * stockQuantity and stockLimit are Strings, so comparing stock against its limit needs both
     * converted to numbers first. A blank or non-numeric value cannot be converted that way.
     */
    private String stockQuantity;
    private String stockLimit;
    private String manufacturer;
    private String specificationModel;
    private String seriaNumber;
    /**
     * purchaseTime, modifyTime and createTime are longs that default to 0 when never set, and no
     * ordering between them is enforced.
     */
    private long purchaseTime;
    private String remarks;
    private String devQuality;
    private long modifyTime;
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevQuality() {
        return devQuality;
    }

    public int getDevType() {
        return devType;
    }

    public long getDomainId() {
        return domainId;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getId() {
        return id;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * The getter and setter keep the field's spelling seriaNumber, so renaming either one changes
     * the property name that reflection-based tools see.
     */
    public String getSeriaNumber() {
        return seriaNumber;
    }

    public String getSpecificationModel() {
        return specificationModel;
    }

    public String getStockLimit() {
        return stockLimit;
    }

    public String getStockQuantity() {
        return stockQuantity;
    }

    public String getStorageLocation() {
        return storageLocation;
    }

    public int getVoltageLevel() {
        return voltageLevel;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevQuality(String devQuality) {
        this.devQuality = devQuality;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public void setDomainId(long domainId) {
        this.domainId = domainId;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSeriaNumber(String seriaNumber) {
        this.seriaNumber = seriaNumber;
    }

    public void setSpecificationModel(String specificationModel) {
        this.specificationModel = specificationModel;
    }

    public void setStockLimit(String stockLimit) {
        this.stockLimit = stockLimit;
    }

    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setStorageLocation(String storageLocation) {
        this.storageLocation = storageLocation;
    }

    public void setVoltageLevel(int voltageLevel) {
        this.voltageLevel = voltageLevel;
    }
}
