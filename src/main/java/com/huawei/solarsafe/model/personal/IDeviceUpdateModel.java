/*
 * Declares the firmware upgrade calls for devices: a list, a detail and a single-upgrade request,
 * each taking a typed parameter map and a callback.
 */
package com.huawei.solarsafe.model.personal;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

/**
 * 设备固件升级
 *
 */

public interface IDeviceUpdateModel extends BaseModel {

    /**
     * These paths are relative. The list request takes Integer parameter values, while the detail
     * and upgrade requests take Long values.
     */
    String URL_DEVICE_UPDATE_LIST = "/upgrade/listUpgradeDetailByUser";
    String URL_DEVICE_UPDATE_DETAIL = "/upgrade/getUpgradeDetail";
    String URL_UPGRADE = "/upgrade/singleUpgrade";

    /**
     * 设备升级列表
     */
    void requestDeviceUpdateList(HashMap<String, Integer> hashMap, Callback httpCallBack);

    /**
     * 设备升级详情
     */
    void requestDeviceUpdateDetail(HashMap<String, Long> hashMap, Callback httpCallBack);

    /**
     * 升级设备
     */
    void requestDeviceUpdateStatus(HashMap<String, Long> hashMap, Callback httpCallBack);
}
