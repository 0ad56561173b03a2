/*
 * Callbacks through which the device picker screen receives a page of devices, the stations a user
 * can see, and the device-type list that fills its type filter.
 */
package com.huawei.solarsafe.view.maintaince.defects.picker.device;

import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.bean.defect.StationBean;
import com.huawei.solarsafe.bean.device.DevBean;
import com.huawei.solarsafe.bean.device.DevTypeListInfo;

import java.util.ArrayList;
import java.util.List;

public interface IDevicePickerView {

    void loadList(List<DevBean> obj);

    void getQueryUserDomainStaRes(RetMsg<ArrayList<StationBean>> obj);

    void loadDevInfo(DevTypeListInfo obj);
}
