/*
 * Contract for a running log's station defect section: read it with Long-valued parameters, update
 * it with a raw JSON string, and upload images for it.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public interface IRLStationDefectModel extends BaseModel {

    String RUNLOG_GET_DEFECTINFO = "/runLog/getDefectInfo";
    String RUNLOG_UPDATE_DEFECTINFO = "/runLog/updateDefectInfo";
    /**
     * Same upload path as the other running log contracts declare.
     */
    String URL_UPLOAD_STATION_IMG = "/fileManager/uploadImage";

    void requestGetRunLogDefect(HashMap<String, Long> params, Callback callback);
    void requestUpdateRunLogDefect(String json, Callback callback);
    void requestUploadStationImg(String url, File file,
                                 Map<String, String> params, Callback callback);
}
