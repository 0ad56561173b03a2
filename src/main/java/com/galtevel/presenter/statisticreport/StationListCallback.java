/*
 * Handles the station list response for PowerUseReportPresenter. The raw body is read as a JSON
 * envelope. When its success flag is true, the data array becomes MyStationBean objects,
 * filterStations drops DOMAIN stations and the rest go to the view. Every other outcome gives the
 * view null.
 */
package com.galtevel.presenter.statisticreport;

import android.util.Log;

import com.galtevel.report.EcmReportModel;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.contract.statisticreport.PowerUseReportView;
import com.galtevel.energy.gson.GsonProvider;
import com.huawei.solarsafe.bean.MyStationBean;

import java.util.List;

import org.json.JSONObject;

class StationListCallback extends CallbackPresenter<PowerUseReportView, EcmReportModel>.StringResponseCallback {

	final PowerUseReportPresenter presenter;

	StationListCallback(PowerUseReportPresenter presenter) {
		// Qualified superclass constructor call that binds this inner-class callback to the given
		// presenter.
		presenter.super();
		this.presenter = presenter;
	}

	@Override
	protected void onFailure() {
		presenter.view.showStationList(null);
	}

	@Override
	protected void onSuccess(Object body, int id) {
		try {
			JSONObject object = new JSONObject(body.toString());
			// getBoolean throws if success is missing or not a boolean, and the catch below turns
			// that into null for the view.
			if (object.getBoolean("success")) {
				List<MyStationBean> list = GsonProvider.getGson()
						.fromJson(object.getJSONArray("data").toString(), new StationListTypeToken(this).getType());
				presenter.view.showStationList(presenter.filterStations(list));
			} else {
				presenter.view.showStationList(null);
			}
		} catch (Exception e) {
			// Any exception ends here, such as a null body, unparseable JSON or a missing data
			// array, and the view gets null.
			Log.e(PowerUseReportPresenter.TAG, "onResponse: ", e);
			presenter.view.showStationList(null);
		}
	}
}
