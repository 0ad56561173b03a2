/*
 * Declares device-update list, status and detail requests, where list parameters are
 * Integer-valued and status and detail parameters are Long-valued.
 */
package com.huawei.solarsafe.presenter.personal;

import java.util.HashMap;

public interface IDeviceUpdateListPresenter {
    void dorequestDeviceUpdateList(HashMap<String, Integer> map);

    void doRequestDeviceUpdateStatus(HashMap<String, Long> map);

    void doRequestDeviceUpdateDetail(HashMap<String, Long> map);
}
