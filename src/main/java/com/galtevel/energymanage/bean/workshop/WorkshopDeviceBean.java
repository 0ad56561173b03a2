/*
 * Serializable pair of a devTypeId and a busiName. devTypeId is a String, the same type as the ids
 * that WorkshopDeviceEnum.getDeviceTypeNameByDeviceTypeId matches.
 */
package com.galtevel.energymanage.bean.workshop;

import java.io.Serializable;

public class WorkshopDeviceBean implements Serializable {

	private String devTypeId;
	private String busiName;

	public String getBusiName() {
		return busiName;
	}

	public String getDevTypeId() {
		return devTypeId;
	}

	public void setBusiName(String busiName) {
		this.busiName = busiName;
	}

	public void setDevTypeId(String devTypeId) {
		this.devTypeId = devTypeId;
	}
}
