/*
 * Holds one cloud node device record, with every field stored as given and exposed through a
 * getter and setter. CloudNodeList creates these objects with Gson, which matches JSON keys to
 * these field names, so renaming a field stops that key from being filled.
 */
package com.galtevel.energy.bean.maintenance;

import java.io.Serializable;

public class CloudNodeItem implements  Serializable {



/**
	 * 累计断连时间
	 */
	private String accumulativeDisconnectionTime;
/**
	 * 业务名称
	 */
	private String busiName;

    /**
     * A count stored as int. Gson leaves it at 0 when the key is absent or null, and fails the
     * whole list if the value is not a number.
     */
    private int communicationInterruptionNumber;
/**
	 * 创建时间
	 */
	private String createDate;

	/**
	 * devId is a long number, while devIds below is free text; the code does not link the two.
	 */
	private long devId;

	private String devIds;
	private String devStatus;
	/**
	 * 断连时间
	 */
	private String disconnectionTime;

	/**
	 * Like every time field in this class, kept as an unparsed string, so no format is checked or
	 * converted.
	 */
	private String endTime;
/**
	 * 最后一次告警时间
	 */
	private String latelyFaultTime;
/**
	 * 型号
	 */
	private int model;

	/**
	 * The model itself is the int field above, while this version code is text.
	 */
	private String modelVersionCode;

	/**
	 * Paging values are held as strings rather than numbers, so callers must convert them before
	 * doing arithmetic.
	 */
	private String page;

	private String pageSize;
/**
	 * 信号强度
	 */
	private String signalIntensity;
	/**
	 * sim卡号
	 */
	private String simCode;
	/**
	 * 软件版本
	 */
	private String softwareVersion;

	private String startTime;

	/**
	 * Station code and name are stored separately and are not checked against each other.
	 */
	private String stationCode;
	private String stationName;


	/**
	 * Getters return the stored value directly with no defaulting, so a String field not present
	 * in the JSON stays null.
	 */
	public String getAccumulativeDisconnectionTime() {
		return accumulativeDisconnectionTime;
	}

	public String getBusiName() {
		return busiName;
	}

	public int getCommunicationInterruptionNumber() {
		return communicationInterruptionNumber;
	}

	public String getCreateDate() {
		return createDate;
	}

	public long getDevId() {
		return devId;
	}

	public String getDevIds() {
		return devIds;
	}

	public String getDevStatus() {
		return devStatus;
	}

	public String getDisconnectionTime() {
		return disconnectionTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getLatelyFaultTime() {
		return latelyFaultTime;
	}

	public int getModel() {
		return model;
	}

	public String getModelVersionCode() {
		return modelVersionCode;
	}

	public String getPage() {
		return page;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getSignalIntensity() {
		return signalIntensity;
	}

	public String getSimCode() {
		return simCode;
	}

	public String getSoftwareVersion() {
		return softwareVersion;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStationCode() {
		return stationCode;
	}

	public String getStationName() {
		return stationName;
	}

	public void setAccumulativeDisconnectionTime(String accumulativeDisconnectionTime) {
		this.accumulativeDisconnectionTime = accumulativeDisconnectionTime;
	}

	public void setBusiName(String busiName) {
		this.busiName = busiName;
	}

	public void setCommunicationInterruptionNumber(int communicationInterruptionNumber) {
		this.communicationInterruptionNumber = communicationInterruptionNumber;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setDevId(long devId) {
		this.devId = devId;
	}

	public void setDevIds(String devIds) {
		this.devIds = devIds;
	}

	public void setDevStatus(String devStatus) {
		this.devStatus = devStatus;
	}

	public void setDisconnectionTime(String disconnectionTime) {
		this.disconnectionTime = disconnectionTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setLatelyFaultTime(String latelyFaultTime) {
		this.latelyFaultTime = latelyFaultTime;
	}

	public void setModel(int model) {
		this.model = model;
	}

	public void setModelVersionCode(String modelVersionCode) {
		this.modelVersionCode = modelVersionCode;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setSignalIntensity(String signalIntensity) {
		this.signalIntensity = signalIntensity;
	}

	public void setSimCode(String simCode) {
		this.simCode = simCode;
	}

	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}
}
