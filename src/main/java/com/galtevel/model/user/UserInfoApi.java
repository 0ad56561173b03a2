/*
 * Declares one operation: updating user info from string params, with the result delivered through
 * a Callback.
 */
package com.galtevel.model.user;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface UserInfoApi extends BaseModel {

    void updateUserInfo(HashMap<String, String> params, Callback callback);
}
