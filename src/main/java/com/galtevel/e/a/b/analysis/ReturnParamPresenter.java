/*
 * Reads and updates parameters through ParamsApi. queryReturnParams fetches by key and reports the
 * parsed list, and queryReturnStatus sends an update and reports only whether it succeeded. Both
 * results go to the same ReturnParamView.
 */
package com.galtevel.e.a.b.analysis;

import com.galtevel.notice.model.analysis.ParamsApi;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.ReturnParamView;

import java.util.Map;

public class ReturnParamPresenter extends CallbackPresenter<ReturnParamView, ParamsApi> {

    /**
     * Log tag shared by the two parameter callbacks.
     */
    static final String TAG = "f";

    public ReturnParamPresenter() {
        super();
        setModel(new ParamsApi());
    }

    public void queryReturnParams(Map<String, String> params) {
        model.getParamByKey(params, new ReturnParamListCallback(this));
    }

    public void queryReturnStatus(Map<String, String> params) {
        model.updateParamByKey(params, new ReturnParamStatusCallback(this));
    }

}
