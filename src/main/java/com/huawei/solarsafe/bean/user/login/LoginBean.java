/*
 * Plain data holder for a user account record. It has no logic beyond getters and setters, and
 * each setter stores its argument unchanged. Numeric and boolean fields left unset keep Java
 * defaults: zero, 0.0 or false.
 */
package com.huawei.solarsafe.bean.user.login;

public class LoginBean {
	private long createDate;
	private long createTime;
	private String createUser;
	private String description;
	private long domainid;
	private boolean hasPowerCustomerCodeOr;
	/**
	 * Boxed Boolean, unlike the primitive flag above, so it can stay null when never set; callers
	 * that unbox it must check for null first.
	 */
	private Boolean isShowPrivate;
	/**
	 * Latitude and longitude are doubles that read 0.0 until set, which cannot be told apart from
	 * a real zero coordinate.
	 */
	private double latitude;
	private String loginName;
	private double longitude;
	private String mail;
	private String operationSetting;
	private String password;
	private String status;
	private String tel;
	private String type;
	private long updateDate;
	private String updateUser;
	private String userName;
	private String userType;
	/**
	 * Stored as a long here, while PrivateBean keeps its userid as an int.
	 */
	private long userid;
	/**
	 * These two fields start with a capital letter, so their setters assign without "this" because
	 * the parameter names differ in case.
	 */
	private String SystemType;
	private String SystemCode;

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

	public String getOperationSetting() {
		return operationSetting;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Returns the boxed value, which is null if setShowPrivate was never called or was passed
	 * null.
	 */
	public Boolean getShowPrivate() {
		return isShowPrivate;
	}

	public String getStatus() {
		return status;
	}

	public String getSystemCode() {
		return SystemCode;
	}

	public String getSystemType() {
		return SystemType;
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

	public String getUserName() {
		return userName;
	}

	public String getUserType() {
		return userType;
	}

	public long getUserid() {
		return userid;
	}

	/**
	 * Reads the primitive flag, which is false unless set.
	 */
	public boolean isHasPowerCustomerCodeOr() {
		return hasPowerCustomerCodeOr;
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

	public void setHasPowerCustomerCodeOr(boolean hasPowerCustomerCodeOr) {
		this.hasPowerCustomerCodeOr = hasPowerCustomerCodeOr;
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

	public void setOperationSetting(String operationSetting) {
		this.operationSetting = operationSetting;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * The field name differs from the parameter name, so no "this" is needed; null is accepted and
	 * stored.
	 */
	public void setShowPrivate(Boolean showPrivate) {
		isShowPrivate = showPrivate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Assigns the capitalised field directly; the lowercase parameter keeps the two names
	 * distinct.
	 */
	public void setSystemCode(String systemCode) {
		SystemCode = systemCode;
	}

	public void setSystemType(String systemType) {
		SystemType = systemType;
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

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}
}
