/*
 * Sends the create-station requests: device lookup by esn, grid price, the station page, image
 * upload and the create call itself. As in ChangeStationModel, map parameters are posted to apiUrl
 * plus the path, String bodies are passed with the path alone, and results arrive only through the
 * Callback.
 */
package com.huawei.solarsafe.model.stationmanagement;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.Map;

/**
 * 创建电站：按 esn 查设备、上网电价、电站列表和电站图片上传。
 */
public class CreateStationModel implements BaseModel {
    public static final String URL_GET_DEV_BY_ESN = "/station/getDevByEsn";
    public static final String URL_GRID_PRICE = "/ongridprice/queryGridPrice";
    public static final String URL_STATION_LIST = "/station/page";
    public static final String URL_UPLOAD_IMAGE = "/fileManager/uploadImage";
    public static final String URL_CREATE_STATION = "/station/createStation";

    private HttpClient request = HttpClient.refreshUrls();

    public void getDevByEsn(Map<String, String> params, Callback callback) {
        // apiUrl is read when this method runs, not when the model is built.
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_DEV_BY_ESN, params, callback);
    }

    public void requestGridPrice(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_GRID_PRICE, params, callback);
    }

    // body 为序列化后的 StationListRequest
    public void requestStationList(String body, Callback callback) {
        request.postRawToApi(URL_STATION_LIST, body, callback);
    }

    public void uploadStationFile(File file, Map<String, String> params, Callback callback) {
        // The file and its extra params go with the path alone, like the raw posts, without an
        // apiUrl prefix.
        request.uploadFile(URL_UPLOAD_IMAGE, file, params, callback);
    }

    // body 为电站基本信息加 CreateStationArgs 的 JSON
    public void createStation(String body, Callback callback) {
        request.postRawToApi(URL_CREATE_STATION, body, callback);
    }
}
