/*
 * Contract for creating a new running log: two image uploads that take a caller url, a file and
 * form fields, and a save that sends the whole log as a raw JSON string.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.Map;

public interface INewRunningLogModel extends BaseModel {

    /**
     * Both upload constants hold the same path, so station images and other images are sent to one
     * endpoint.
     */
    String URL_UPLOAD_STATION_IMG = "/fileManager/uploadImage";
    String URL_UPLOAD_OTHER_IMG = "/fileManager/uploadImage";
    String RUNLOG_SAVE = "/runLog/save";

    void requestUploadStationImg(String url, File file,
                                               Map<String, String> params, Callback callback);

    void requestUploadOtherImg(String url, File file,
                                             Map<String, String> params, Callback callback);

    /**
     * The log arrives already serialised; callers build the JSON themselves.
     */
    void requestSaveRunLog(String json, Callback callback);
}
