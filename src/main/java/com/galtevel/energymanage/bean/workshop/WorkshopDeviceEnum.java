/*
 * Fixed table of three device types, each with a string id and a display name, plus a lookup from
 * id to name.
 */
package com.galtevel.energymanage.bean.workshop;

public enum WorkshopDeviceEnum {
	/**
	 * 电表
	 */
	ELECTRIC_METER("206", "电表"),
	/**
	 * 气表
	 */
	GAS_METER("200", "气表"),
	/**
	 * 水表
	 */
	WATER_METER("201", "水表");

	private final String deviceTypeId;
	private final String deviceTypeName;

	WorkshopDeviceEnum(String deviceTypeId, String deviceTypeName) {
		this.deviceTypeId = deviceTypeId;
		this.deviceTypeName = deviceTypeName;
	}

	/**
	 * Scans values() in declaration order using equals, so "200" returns the GAS_METER name. An
	 * unknown id, or null, matches nothing and yields "" instead of null.
	 */
	public static String getDeviceTypeNameByDeviceTypeId(String deviceTypeId) {
		for (WorkshopDeviceEnum wde : values()) {
			if (wde.getDeviceTypeId().equals(deviceTypeId)) {
				return wde.getDeviceTypeName();
			}
		}
		return "";
	}

	public String getDeviceTypeId() {
		return deviceTypeId;
	}

	public String getDeviceTypeName() {
		return deviceTypeName;
	}
}
