/*
 * Loads grid frequency analysis. The constructor installs a GridFrequency model and registers a
 * ReturnParamPresenter as a sub-presenter. loadFrequency passes the caller's query map to the
 * model with a FrequencyCallback that renders the reply.
 */
package com.galtevel.e.a.b.analysis;

import com.galtevel.notice.model.analysis.GridFrequency;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.GridFrequencyView;

import java.util.Map;

public class FrequencyPresenter extends CallbackPresenter<GridFrequencyView, GridFrequency> {
    static final String TAG = FrequencyPresenter.class.getSimpleName();
    public ReturnParamPresenter subPresenter;

    public FrequencyPresenter() {
        setModel(new GridFrequency());
        subPresenters.add(subPresenter = new ReturnParamPresenter());
    }

    public void loadFrequency(Map<String, String> map) {
        model.queryGridFrequency(map, new FrequencyCallback(this));
    }

}
