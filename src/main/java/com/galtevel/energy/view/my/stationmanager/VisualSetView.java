/*
 * Callbacks from the camera presenter: the loaded station cameras and the result of saving the
 * modified station.
 */
package com.galtevel.energy.view.my.stationmanager;

import com.huawei.solarsafe.bean.common.ResultBean;
import com.galtevel.energy.bean.my.stationmanager.GetStationCamerasResponseBean;

public interface VisualSetView {
    void onGetCameras(GetStationCamerasResponseBean bean);
    void onModifyStationResult(ResultBean resultBean);
}
