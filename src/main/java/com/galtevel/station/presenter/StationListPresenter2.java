/*
 * Requests a station list through StationListModel and hands it to the view as the map list
 * produced from the JSON "data.list" array. A location picker helper shares the view, so attach
 * and detach are forwarded to it after this presenter's own handling. Every failure in the
 * callback ends in showEnergyRecords(null).
 */
package com.galtevel.station.presenter;

import android.util.Log;

import com.galtevel.energymanage.model.analysis.StationListModel;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.mvp.contract.EnergyDataView;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.galtevel.energymanage.presenter.report.EmLocationPickerPresenter;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StationListPresenter2 extends CallbackPresenter<EnergyDataView, StationListModel> {
    /**
     * This is the log tag for errors caught while parsing the station list.
     */
    static final String TAG = "a";
    public EmLocationPickerPresenter helper;

    public StationListPresenter2() {
        setModel(new StationListModel());
        helper = new EmLocationPickerPresenter();
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        helper.onViewDetached();
    }

    @Override
    public void onViewAttached(EnergyDataView view) {
        super.onViewAttached(view);
        helper.onViewAttached(view);
    }

    public void loadList(Map<String, String> map) {
        model.requestStationList(map, new StationListCallback());
    }

    class StationListCallback extends StringResponseCallback {

        @Override
        protected void onSuccess(Object data, int messageCode) {
            try {
                // The whole parse is wrapped in a catch of Exception, so any error raised while
                // reading or converting the reply, not only a JSON error, ends in
                // showEnergyRecords(null).
                SafeJson json = new SafeJson(new JSONObject(data.toString()));
                // Unlike the feedback presenters, "success" is read through SafeJson.optBoolean
                // rather than getBoolean.
                if (json.optBoolean("success")) {
                    JSONArray list = new SafeJson(json.optJsonObject("data"))
                            .optJsonArray("list");
                    // CollectionJsonUtils.jsonArrayToMapList converts the array, and the result
                    // goes straight to the view with no check for an empty list.
                    view.showEnergyRecords(CollectionJsonUtils.jsonArrayToMapList(list));
                } else {
                    view.showEnergyRecords(null);
                }
            } catch (Exception e) {
                Log.e(TAG, "onResponseValid: ", e);
                view.showEnergyRecords(null);
            }
        }

        @Override
        protected void onFailure() {
            view.showEnergyRecords(null);
        }
    }

}
