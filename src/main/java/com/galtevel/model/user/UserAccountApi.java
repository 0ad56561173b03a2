/*
 * Declares account operations: writing off a user, uploading and fetching a user image by numeric
 * id, looking up a user anonymously by id, and logging out. Each operation reports through a
 * Callback.
 */
package com.galtevel.model.user;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public interface UserAccountApi extends BaseModel {

    void writeOffUser(Map<String, Object> params, Callback callback);

    void uploadUserImage(File file, long userId, Callback callback);

    void getUserImage(long userId, Callback callback);

    void queryUserByIdAnonymous(HashMap<String, String> paramsMap, Callback callback);

    void requestLoginOut(Map<String, String> params, Callback callback);

}
