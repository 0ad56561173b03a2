/*
 * Declares the single load-curve request that XLLoadCurveModel sends and XLLoadCurvePresenter
 * calls.
 */
package com.galtevel.newPart.xuliang;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface XLLoadCurveService extends BaseModel {

    /**
     * 查询需量负荷曲线
     * @param params
     * @param callback
     */
    void queryDemandLoadCurve(HashMap<String, Object> params, Callback callback);
}
