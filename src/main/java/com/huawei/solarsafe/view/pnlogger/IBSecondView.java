/*
 * View callbacks for loading device data, receiving a model version query result and reporting a
 * failed request.
 */
package com.huawei.solarsafe.view.pnlogger;

import com.huawei.solarsafe.bean.ModelVersionBean;

public interface IBSecondView {
    void getData(Object obj);
    void queryModelVersionCb(ModelVersionBean modelVersionBean);
    void requestFailed(String message);
    void requestData();
}
