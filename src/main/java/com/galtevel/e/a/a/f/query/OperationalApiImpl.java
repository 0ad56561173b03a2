/*
 * Implements OperationalApi by turning each call into one POST on a per-instance HttpClient. Map
 * calls go to postJsonWithToken with a full URL under HttpClient.apiUrl. getCireChartData passes
 * its string body and a relative path to postRawToApi. Nothing is stored between calls.
 */
package com.galtevel.e.a.a.f.query;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class OperationalApiImpl implements OperationalApi {
	/**
	 * Built from HttpClient.refreshUrls() when the implementation is instantiated; private, unlike
	 * the package-private field in the ledger and loss models.
	 */
	private HttpClient netClient = HttpClient.refreshUrls();

	@Override
	public void findLockInfo(HashMap<String, String> map, Callback stringCallback) {
		netClient.postJsonWithToken(HttpClient.apiUrl + "/operational/findLockInfo",map, stringCallback);
	}

	@Override
	public void findManualPlacement(HashMap<String, String> map,Callback callback) {
		netClient.postJsonWithToken(HttpClient.apiUrl + "/operational/findManualPlacement",map, callback);
	}

	@Override
	public void querySelectData(HashMap<String, String> map, Callback callback) {
		netClient.postJsonWithToken(HttpClient.apiUrl + "/ecmMainLine/querySelectData",map, callback);
	}

	@Override
	public void getCireChartData(String body, Callback callback) {
		// The body is sent exactly as given; a malformed string is not checked here.
		netClient.postRawToApi("/devManager/getCireChartData",body,callback);
	}

	@Override
	public void indexStationList(HashMap<String, String> map, Callback callback) {
		// Same endpoint as StationModel.requestStationList.
		netClient.postJsonWithToken(HttpClient.apiUrl + "/station/indexStationList",map, callback);
	}

	@Override
	public void getDevsSignalData(HashMap<String, String> map, Callback callback) {
		netClient.postJsonWithToken(HttpClient.apiUrl + "/devManager/getDevsSignalData",map, callback);
	}

	@Override
	public void getConfigura(HashMap<String, String> map, Callback callback) {
		netClient.postJsonWithToken(HttpClient.apiUrl + "/configura/getConfigura",map, callback);
	}

	@Override
	public void getDevsPvStatus(HashMap<String, String> map, Callback callback) {
		netClient.postJsonWithToken(HttpClient.apiUrl + "/devManager/getDevsPvStatus",map, callback);
	}

	@Override
	public void findSvgs(HashMap<String, String> map, Callback stringCallback) {
		netClient.postJsonWithToken(HttpClient.apiUrl + "/nodeManagement/findSvgs",map, stringCallback);
	}
}
