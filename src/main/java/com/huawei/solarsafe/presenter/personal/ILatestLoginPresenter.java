/*
 * Declares one data request that takes string-keyed parameters.
 */
package com.huawei.solarsafe.presenter.personal;

import java.util.Map;

public interface ILatestLoginPresenter {
    void requestData(Map<String, String> params);
}
