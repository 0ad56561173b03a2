/*
 * Declares one operation: fetching the user's system notes from string params, with the result
 * delivered through a Callback.
 */
package com.galtevel.model.user;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface UserNotesApi extends BaseModel {

    void getUserNotes(HashMap<String, String> params, Callback callback);
}
