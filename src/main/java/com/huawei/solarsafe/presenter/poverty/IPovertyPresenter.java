/*
 * Contract for requesting the poverty list using a map of request parameters.
 */
package com.huawei.solarsafe.presenter.poverty;

import java.util.Map;

public interface IPovertyPresenter {
    void doRequestPovertyList(Map<String, String> paramMap);
}
