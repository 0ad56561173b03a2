/*
 * Declares one operation: querying system notes from string params, with the result delivered
 * through a Callback.
 */
package com.galtevel.model.user;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface NoteQueryApi extends BaseModel {

    void queryNotes(HashMap<String, String> params, Callback callback);
}
