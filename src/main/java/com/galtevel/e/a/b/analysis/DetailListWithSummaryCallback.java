package com.galtevel.e.a.b.analysis;

import android.util.Log;

import com.galtevel.energy.utils.CollectionJsonUtils;
import com.galtevel.notice.model.analysis.VoltageQRAnalysis;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.callback.analysis.AnalysisDataView;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class DetailListWithSummaryCallback extends CallbackPresenter<AnalysisDataView, VoltageQRAnalysis>.StringResponseCallback
{
    final DetailListPresenter presenter;

    DetailListWithSummaryCallback(DetailListPresenter presenter)
    {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onFailure()
    {
        presenter.view.showDataTable(null);
        presenter.view.showDataNames(null);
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
                presenter.view.showDataTable(CollectionJsonUtils.jsonArrayToMapList(array));
                // Collect the text of every summary entry
                array = dataJson.optJsonArray("summarys");
                // If an entry lacks a content string, getString throws after the table was already
                // shown, and the catch then sends null to both.
                int len = array.length();
                List<String> names = new ArrayList<>();
                for (int i = 0; i < len; i++)
                {
                    // For summarys [{content:A},{content:B}], names becomes [A, B] in the same
                    // order.
                    names.add(array.getJSONObject(i).getString("content"));
                }
                presenter.view.showDataNames(names);
            }
            else
            {
                presenter.view.showDataTable(null);
                presenter.view.showDataNames(null);
            }
        }
        catch (Exception e)
        {
            // The catch keeps the view's two displays in step: both get null, whichever step
            // threw.
            Log.e(DetailListPresenter.TAG, "onResponseValid: ", e);
            presenter.view.showDataTable(null);
            presenter.view.showDataNames(null);
        }
    }
}
