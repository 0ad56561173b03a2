/*
 * Declares one operation: updating the password from string params, with the result delivered
 * through a Callback.
 */
package com.galtevel.model.user;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface UserPasswordApi extends BaseModel {

    void updatePassword(HashMap<String, String> params, Callback callback);
}
