/*
 * Data holder for one operations worker, holding account fields, contact details, a position given
 * as latitude and longitude, ticket counts and a checked flag. Getters return fields unchanged,
 * and setters overwrite them without validation. occupLevel and userAvatar have getters but no
 * setters, so callers can only read them. The class implements Serializable, and no field is
 * transient, so every field, password included, is part of the serialized form.
 */
package com.huawei.solarsafe.bean.defect;

import java.io.Serializable;

/**
 * Description: 运维人员的bean
 */
public class WorkerBean implements Serializable {

    private String areaid;
    /**
     * createDate, createTime and updateDate are raw long values with no time conversion in this
     * class.
     */
    private long createDate;
    private long createTime;
    private String createUser;
    private String description;
    /**
     * Named domainid in lowercase, with matching getDomainid and setDomainid.
     */
    private long domainid;
    /**
     * latitude and longitude are 0.0 until set, so an unset position reads as 0.0, 0.0.
     */
    private double latitude;
    private String loginName;
    private double longitude;
    private String mail;
    /**
     * Stored and returned exactly as given, and written out along with the other fields when
     * serialized.
     */
    private String password;
    private String status;
    private String tel;
    private String type;
    private long updateDate;
    private String updateUser;
    /**
     * Getter only, like occupLevel, so it stays null unless filled in some other way.
     */
    private String userAvatar;
    private String userLevel;
    private String userName;
    /**
     * A long starting at 0 until setUserid runs.
     */
    private long userid;

    /**
     * Getter only; stays 0 unless filled in by something other than these setters.
     */
    private int occupLevel;
    /**
     * runningTicketNum and overdueTicketNum both start at 0 and change only through their setters.
     */
    private int runningTicketNum;
    private int overdueTicketNum;
    /**
     * False until setChecked is called, and read through isChecked rather than a get-prefixed
     * getter.
     */
    private boolean checked;

    public String getAreaid() {
        return areaid;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDescription() {
        return description;
    }

    public long getDomainid() {
        return domainid;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLoginName() {
        return loginName;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMail() {
        return mail;
    }

    public int getOccupLevel() {
        return occupLevel;
    }

    public int getOverdueTicketNum() {
        return overdueTicketNum;
    }

    public String getPassword() {
        return password;
    }

    public int getRunningTicketNum() {
        return runningTicketNum;
    }

    public String getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public String getType() {
        return type;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public long getUserid() {
        return userid;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDomainid(long domainid) {
        this.domainid = domainid;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setOverdueTicketNum(int overdueTicketNum) {
        this.overdueTicketNum = overdueTicketNum;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRunningTicketNum(int runningTicketNum) {
        this.runningTicketNum = runningTicketNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
