/*
 * Callbacks that a data-collector page implements to receive request results: logger info, child
 * devices, device versions and types, address-setting status, the outcome of setting device
 * addresses, and data-forwarding mode changes. Loading indicators come from LoadingView.
 */
package com.huawei.solarsafe.view.devicemanagement.galtevelDC;

import com.galtevel.energy.callback.LoadingView;
import com.huawei.solarsafe.bean.device.DCVersionsAndTypes;
import com.huawei.solarsafe.bean.device.DevList;
import com.huawei.solarsafe.bean.device.SmartLoggerInfo;
import com.obsatro.baselibrary.bean.common.ResultTBean;

import java.util.HashMap;

/**
 * 数采页面视图；失败时各回调拿到 null
 */
public interface IGaltevelDCNewView extends LoadingView {
    void querySmartLoggerInfoCb(SmartLoggerInfo smartLoggerInfo);

    void queryHangingDeviceByParentIdCb(DevList devList);

    void queryDeviceVersionsAndDevTypesCb(ResultTBean<DCVersionsAndTypes> resultBean);

    void getAddrsSetStatusCb(ResultTBean<HashMap<String, Integer>> resultTBean);

    void setDevesnAddrsCb(ResultTBean<String> resultTBean);

    /**
     * Unlike the other callbacks, this one reports the outcome with an explicit flag and a text
     * result rather than a nullable bean.
     */
    void changeDataTransformTypeCb(boolean success, String result);
}
