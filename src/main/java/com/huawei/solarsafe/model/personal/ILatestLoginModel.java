/*
 * Declares the latest-login query and the relative path that LatestLoginModel posts the caller's
 * parameters to under the API base URL.
 */
package com.huawei.solarsafe.model.personal;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public interface ILatestLoginModel extends BaseModel {

    String URL_LATESTLOGIN = "/user/getLastFiveLogin";

    /**
     * 查询最新五条登录信息
     * @param params
     * @param httpCallBack
     */
    void requestLatestLoginInfo(Map<String, String> params, Callback httpCallBack);

}
