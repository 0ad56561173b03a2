/*
 * Forwards load-curve queries to XLLoadCurveModel, and the caller's StringCallback does all of the
 * reply handling.
 */
package com.galtevel.newPart.xuliang;

import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;

import java.util.HashMap;

public class XLLoadCurvePresenter extends BasePresenter {

    public XLLoadCurvePresenter() {
        setModel(new XLLoadCurveModel());
    }

    /**
     * The raw BasePresenter type leaves model untyped, hence the cast.
     */
    public void queryLoadCurve(HashMap<String, Object> params, StringCallback stringCallback) {
        ((XLLoadCurveService) model).queryDemandLoadCurve(params, stringCallback);
    }

}
