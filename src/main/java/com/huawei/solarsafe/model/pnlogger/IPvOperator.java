package com.huawei.solarsafe.model.pnlogger;

import com.zhy.http.okhttp.callback.Callback;

/**
 * Both calls return nothing; their results arrive only through the callback.
 */
public interface IPvOperator {


    /**
     * 获取PV名称
     * @param stationCode
     * @param callback
     */
    void getSecondName(String stationCode, Callback callback);


    /**
     * 上传数据
     * @param esn
     * @param esnType
     * @param type
     * @param dataJson
     * @param callback
     */
    void upLoadData(String esn, String esnType, String type, String dataJson, Callback callback);
}
