package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.energy.utils.CollectionJsonUtils;
import com.galtevel.notice.model.analysis.VoltageQRAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.AnalysisDataView;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONArray;
import org.json.JSONObject;

class DetailListCallback extends CallbackPresenter<AnalysisDataView, VoltageQRAnalysis>.StringResponseCallback
{
    final DetailListPresenter presenter;

    DetailListCallback(DetailListPresenter presenter)
    {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onFailure()
    {
        presenter.view.showDataSummary(null);
    }

    @Override
    protected void onSuccess(Object response, int thisTime)
    {
        try
        {
            SafeJson jsonObject = new SafeJson(new JSONObject(response.toString()));
            boolean success = jsonObject.optBoolean("success");
            if (success)
            {
                SafeJson dataJson = new SafeJson(jsonObject.optJsonObject("data"));
                JSONArray array = dataJson.optJsonArray("list");
                presenter.view.showDataSummary(CollectionJsonUtils.jsonArrayToMapList(array));
            }
            else
            {
                presenter.view.showDataSummary(null);
            }
        }
        catch (Exception e)
        {
            // Any exception, such as a body that is not a JSON object, is logged under the tag
            // shared with the summary callback and reported to the view as null.
            Log.e(DetailListPresenter.TAG, "onResponseValid: ", e);
            presenter.view.showDataSummary(null);
        }
    }
}
