/*
 * Serializable record of one workshop: its id, name, a devIds string and an sId. It also carries
 * two boolean flags, isEdit and isCheck, exposed through isEdit/setEdit and isCheck/setCheck.
 */
package com.galtevel.energymanage.bean.workshop;

import java.io.Serializable;

public class WorkshopBean implements Serializable {

	private String id;
	private String workShopName;
	private String devIds;
	private String sId;

	/**
	 * Both flags are false on a new instance until setEdit or setCheck is called.
	 */
	private boolean isEdit;
	private boolean isCheck;

	public String getDevIds() {
		return devIds;
	}

	public String getId() {
		return id;
	}

	public String getWorkShopName() {
		return workShopName;
	}

	public String getsId() {
		return sId;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public boolean isEdit() {
		return isEdit;
	}

	public void setCheck(boolean check) {
		isCheck = check;
	}

	public void setDevIds(String devIds) {
		this.devIds = devIds;
	}

	public void setEdit(boolean edit) {
		isEdit = edit;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setWorkShopName(String workShopName) {
		this.workShopName = workShopName;
	}

	public void setsId(String sId) {
		this.sId = sId;
	}
}
