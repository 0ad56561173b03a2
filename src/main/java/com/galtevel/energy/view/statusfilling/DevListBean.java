/*
 * Describes one device row: its creator, numeric id, name and the alreadyWrite flag.
 */
package com.galtevel.energy.view.statusfilling;

import com.huawei.solarsafe.bean.BaseBean;

public class DevListBean implements BaseBean {

	public String 	creator;
	public int deviceId;
	public String deviceName;
	public Boolean alreadyWrite;
}
