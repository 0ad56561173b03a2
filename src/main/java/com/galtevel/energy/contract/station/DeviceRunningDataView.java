/*
 * Device running data contract: the running data bean and a list of device names as strings.
 */
package com.galtevel.energy.contract.station;

import com.galtevel.energy.bean.home.station.DeviceRunningDataInfo;
import com.galtevel.energy.callback.LoadingView;

import java.util.List;

public interface DeviceRunningDataView extends LoadingView {


    void showDeviceRunningData(DeviceRunningDataInfo result);

    void showDeviceNames(List<String> result);
}
