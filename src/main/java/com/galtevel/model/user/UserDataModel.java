/*
 * Implements UserApi with one HttpClient per instance. Map-based calls post to a fixed path under
 * HttpClient.apiUrl with postJsonWithToken. The two calls that take no caller params build an
 * empty map themselves. The image fetch builds a query-string URL and passes it to getUrl.
 */
package com.galtevel.model.user;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class UserDataModel implements UserApi {

    /**
     * The field is static and not final, so reassigning it changes the path for every instance.
     */
    private static String upgradeCountPath = "/upgrade/getTodoUpgradeCount";

    private HttpClient netClient = HttpClient.refreshUrls();

    @Override
    public void getTodoUpgradeCount(Callback callback) {
        // There are no caller params, so a new empty raw HashMap is created on each call and sent
        // in their place; requestGetUserDomain does the same.
        HashMap paramsMap = new HashMap();
        netClient.postJsonWithToken(HttpClient.apiUrl + upgradeCountPath, paramsMap, callback);
    }

    @Override
    public void getUserImage(long userId, Callback callback) {
        // Builds the URL the same way as UserAccountModel.getUserImage.
        String url = HttpClient.apiUrl + "/user/getImage?userId=" + userId;
        netClient.getUrl(url, callback);
    }

    @Override
    public void queryUserByIdAnonymous(HashMap<String, String> paramsMap, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/user/queryUserByidAnonymous", paramsMap, callback);
    }

    @Override
    public void getNoReadNotes(HashMap<String, String> paramsMap, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/systemNote/getNoReadNote", paramsMap, callback);
    }

    @Override
    public void requestGetUserDomain(Callback callback) {
        HashMap paramsMap = new HashMap();
        netClient.postJsonWithToken(HttpClient.apiUrl + "/domain/getUserDomain", paramsMap, callback);

    }

    @Override
    public void listTodoProcesses(HashMap<String, String> paramsMap, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/workflow/listTodoProcess", paramsMap, callback);

    }
}
