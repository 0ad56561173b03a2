/*
 * Gson type token for List<MyStationBean>; subclassing TypeToken captures the generic list type
 * that StationListCallback parses into.
 */
package com.galtevel.presenter.statisticreport;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.MyStationBean;

import java.util.List;

class StationListTypeToken extends TypeToken<List<MyStationBean>> {

	final StationListCallback callback;

	StationListTypeToken(StationListCallback callback) {
		super();
		this.callback = callback;
	}
}
