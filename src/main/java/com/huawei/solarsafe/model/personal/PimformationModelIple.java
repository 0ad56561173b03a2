/*
 * Declares the company information request, which takes only a callback, and the relative path
 * PimformationModel appends to the API base URL.
 */
package com.huawei.solarsafe.model.personal;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface PimformationModelIple extends BaseModel {

    String URL_IMFORMATION = "/enterpriseInfo/getEnterpriseInfo";

    /**
     * 获取公司信息
     * @param httpCallBack
     */
    void getCompanyImformation(Callback httpCallBack);

}
