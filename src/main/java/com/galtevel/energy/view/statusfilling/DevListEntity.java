/*
 * Wraps the list of device rows in a single object.
 */
package com.galtevel.energy.view.statusfilling;

import com.huawei.solarsafe.bean.BaseBean;

import java.util.List;

public class DevListEntity implements BaseBean {

	public List<DevListBean> list;

}
