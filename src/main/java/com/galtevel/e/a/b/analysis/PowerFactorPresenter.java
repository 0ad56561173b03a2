/*
 * Exposes one query: queryPowerFactor passes its parameters to the PowerFactor model with a
 * PowerFactorCallback that reports to the PowerFactorView. A ReturnParamPresenter is also created
 * and registered as a sub-presenter.
 */
package com.galtevel.e.a.b.analysis;

import com.galtevel.notice.model.analysis.PowerFactor;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.PowerFactorView;

import java.util.Map;

public class PowerFactorPresenter extends CallbackPresenter<PowerFactorView, PowerFactor> {

    /**
     * Log tag used by PowerFactorCallback.
     */
    static final String TAG = "g";

    public ReturnParamPresenter returnPresenter;

    public PowerFactorPresenter() {
        super();
        setModel(new PowerFactor());

        subPresenters.add(returnPresenter = new ReturnParamPresenter());
    }

    public void queryPowerFactor(Map<String, String> params) {
        model.queryPowerFactor(params, new PowerFactorCallback(this));
    }
}
