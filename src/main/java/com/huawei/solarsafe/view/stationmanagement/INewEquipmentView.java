/*
 * View contract for controlling the loading indicator and for the result of looking up a device by
 * ESN.
 */
package com.huawei.solarsafe.view.stationmanagement;

import com.huawei.solarsafe.bean.stationmagagement.DevInfo;

public interface INewEquipmentView {
    /**
     * 展示进度条.
     */
    void showLoading();

    /**
     * 关闭进度条.
     */
    void dismissLoading();

    /**
     * 按ESN查询设备的回调.
     */
    void getDevByEsnResponse(DevInfo entity);
}
