/*
 * View callback that receives the result of saving PT/CT ratios.
 */
package com.huawei.solarsafe.view.stationmanagement;

import com.huawei.solarsafe.bean.common.ResultBean;

public interface IDownDeviceListView {
	void setCtAndPtDataCb(ResultBean resultBean);
}
