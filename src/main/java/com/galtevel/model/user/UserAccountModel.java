/*
 * Implements UserAccountApi. Three calls post the caller's map to an apiUrl-prefixed path with
 * postJsonWithToken. The image upload builds its own params map and passes a bare path to
 * uploadFile. The image fetch puts the id into a query string and passes that URL to getUrl.
 */
package com.galtevel.model.user;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UserAccountModel implements UserAccountApi {

    private HttpClient netClient = HttpClient.refreshUrls();

    @Override
    public void writeOffUser(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/user/writeOffUser", params, callback);
    }

    @Override
    public void uploadUserImage(File file, long userId, Callback callback) {
        HashMap<String, String> params = new HashMap<>();
        // The key is the lowercase userid, and the long is converted to its decimal text; for
        // example, 1005 becomes "1005".
        params.put("userid", String.valueOf(userId));
        netClient.uploadFile("/user/uploadImg", file, params, callback);
    }

    @Override
    public void getUserImage(long userId, Callback callback) {
        // Plain concatenation works because a long prints only as digits with an optional minus
        // sign. For example, 1005 gives apiUrl + /user/getImage?userId=1005.
        String url = HttpClient.apiUrl + "/user/getImage?userId=" + userId;
        netClient.getUrl(url, callback);
    }

    @Override
    public void queryUserByIdAnonymous(HashMap<String, String> paramsMap, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/user/queryUserByidAnonymous", paramsMap, callback);
    }

    @Override
    public void requestLoginOut(Map<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/user/loginOut", params, callback);
    }

}
