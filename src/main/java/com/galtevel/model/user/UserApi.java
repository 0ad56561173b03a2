/*
 * Declares user-facing queries: the pending upgrade count, the user image, anonymous lookup by id,
 * unread notes, the user's domain, and pending workflow processes. Each is answered through a
 * Callback.
 */
package com.galtevel.model.user;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface UserApi extends BaseModel {

    void getTodoUpgradeCount(Callback callback);

    void getUserImage(long userId, Callback callback);

    void queryUserByIdAnonymous(HashMap<String, String> paramsMap, Callback callback);

    void getNoReadNotes(HashMap<String, String> paramsMap, Callback callback);

    void requestGetUserDomain(Callback callback);

    void listTodoProcesses(HashMap<String, String> paramsMap, Callback callback);
}
