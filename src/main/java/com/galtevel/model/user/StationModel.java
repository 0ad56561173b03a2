/*
 * Pages stations, updates them, reads time zones and uploads station images. Every method takes
 * its path from the package-private fields rather than a full URL. String bodies go to
 * netClient.postRawToApi, and the image file goes to netClient.uploadFile together with its params
 * map.
 */
package com.galtevel.model.user;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.Map;

public class StationModel implements BaseModel {
    private HttpClient netClient = HttpClient.refreshUrls();

    /**
     * These fields are package-private and not final, so code in the same package can reassign a
     * path, and the change affects later calls on this instance.
     */
    String deleteFilesPath = "/fileManager/deleteFiles";
    String uploadImagePath = "/fileManager/uploadImage";


    String stationPagePath = "/station/page";
    String stationUpdatePath = "/station/update";
    String timeZonesPath = "/station/getTimeZones";

    public void queryStationPage(String params, Callback callback) {
        netClient.postRawToApi(stationPagePath, params, callback);
    }

    public void getStationTimeZones(String params, Callback callback) {
        netClient.postRawToApi(timeZonesPath, params, callback);
    }

    public void updateStation(String params, Callback callback) {
        netClient.postRawToApi(stationUpdatePath, params, callback);
    }

    public void uploadStationImage(File file, Map params, Callback callback) {
        netClient.uploadFile(uploadImagePath, file, params, callback);
    }


}
