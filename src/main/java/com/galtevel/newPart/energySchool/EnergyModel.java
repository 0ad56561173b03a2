/*
 * Declares the asynchronous operations behind this package's data records: adding, deleting and
 * changing records, uploading a file or cover, cancelling an upload, downloading a report and
 * loading the index list. No method returns a result; each outcome reaches the caller only through
 * the Callback it passes.
 */
package com.galtevel.newPart.energySchool;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.HashMap;

public interface EnergyModel extends BaseModel {
    /**
     * 删除数据记录
     */
    void deleteData(HashMap<String ,Object> params, Callback callback);

    /**
     * 新增数据记录
     */
    void addData(HashMap<String ,Object> params, Callback callback);

    /**
     * 取消编辑保存
     */
    void cancelUpload(HashMap<String ,String> params, Callback callback);

    /**
     * 上传文件
     */
    void uploadData(HashMap<String ,String> params, File file, Callback callback);
    /**
     * 下载报表
     */
    void downloadReport(String id, Callback callback);

    /**
     * 修改数据字段
     */
    void modifyData(HashMap<String ,Object> params, Callback callback);

    /**
     * 上传封面
     */
    void uploadCover(HashMap<String ,String> params, File cover, Callback callback);

    /**
     * 获取首页的数据
     */
    void getIndexData(HashMap<String ,Object> params, Callback callback);

}
