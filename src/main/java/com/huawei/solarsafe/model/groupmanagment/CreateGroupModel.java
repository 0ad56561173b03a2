/*
 * Wraps the group-creation requests: creating and querying an order, uploading a group image file,
 * and creating the group itself. Each call goes through the HttpClient singleton taken in the
 * constructor and reports back only through the supplied Callback. The class keeps no result state
 * and sets no order between the calls.
 */
package com.huawei.solarsafe.model.groupmanagment;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.Map;

public class CreateGroupModel implements BaseModel {
    private HttpClient request;

    public CreateGroupModel(){
        request = HttpClient.getInstance();
    }

    public void createOrder(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_CREATEORDER;
        request.postJsonWithToken(url, params, callback);
    }

    public void queryOrder(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_QUERYORDER;
        request.postJsonWithToken(url, params, callback);
    }

    public void uploadGroupImg(Map<String, String> params, File file, Callback callback) {

        // The upload path goes to uploadFile without the HttpClient.apiUrl prefix, together with
        // the file and the params map.
        String url = URL_UPLOADIMG;
        request.uploadFile(url, file, params, callback);
    }

    public void createGroup(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_CREATE_GROUP;
        request.postJsonWithToken(url, params, callback);
    }
    String URL_CREATEORDER = "/owersRegister/createOrder";
    String URL_QUERYORDER = "/owersRegister/wxQueryOrder";
    String URL_UPLOADIMG = "/user/uploadGroupImg";//uploadFile
    String URL_CREATE_GROUP = "/group/createGroup";

}
