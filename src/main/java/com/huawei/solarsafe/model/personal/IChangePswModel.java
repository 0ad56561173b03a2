/*
 * Declares the password change request and its relative server path, which ChangePswModel appends
 * to the API base URL before posting the caller's parameters.
 */
package com.huawei.solarsafe.model.personal;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public interface IChangePswModel extends BaseModel {

    String URL_USERUPDATEINFO = "/user/updatePsw";

    /**
     * 修改密码
     * @param params
     * @param httpCallBack
     */
    void requestChangeUserPassword(Map<String, String> params, Callback httpCallBack);
}
