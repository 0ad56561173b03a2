/*
 * Owns the harmonic analysis requests. Each public query passes the caller's map to one
 * HarmonicPassRate model method, paired with a new callback that parses the reply and pushes it to
 * the HarmonicView. The constructor sets the model that every query uses and registers a
 * ReturnParamPresenter as a sub-presenter.
 */
package com.galtevel.e.a.b.analysis;

import com.galtevel.notice.model.analysis.HarmonicPassRate;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.HarmonicView;

import java.util.Map;

public class HarmonicPresenter extends CallbackPresenter<HarmonicView, HarmonicPassRate> {

    /**
     * Log tag shared by the harmonic callbacks in this package.
     */
    static final String TAG = "d";

    public ReturnParamPresenter returnPresenter;
    public HarmonicPresenter() {
        super();
        setModel(new HarmonicPassRate());

        // The ReturnParamPresenter is kept both in subPresenters and in the public returnPresenter
        // field, so callers can reach its queries directly.
        subPresenters.add(returnPresenter = new ReturnParamPresenter());
    }

    public void queryHarmonicList(Map<String, String> params) {
        model.getHarmonicPassRateTable(params, new HarmonicListCallback(this));
    }

    /**
     * The details and current/voltage queries take Object-valued maps, while the others take
     * String-valued ones, matching the model methods they call.
     */
    public void queryHarmonicDetails(Map<String, Object> params) {
        model.getHarmonicQuery(params, new HarmonicDetailsCallback(this));
    }

    public void queryHarmonicTypes(Map<String, String> params) {
        model.getHarmonicPassRateAnalysis(params, new HarmonicTypeListCallback(this));
    }

    public void queryCurrentVoltage(Map<String, Object> params) {
        model.getHarmonicAnalysisData(params, new CurrentVoltageCallback(this));
    }

    public void queryHarmonicInfo(Map<String, String> params) {
        model.getHarmonicPassRateChart(params, new HarmonicInfoCallback(this));
    }

}
