/*
 * Sends installer enrollment, verification-code and station registration requests to the server.
 * Each method builds the URL from HttpClient.apiUrl plus a fixed path and hands the caller's map
 * and callback straight to postJsonWithToken. Beyond the shared request client, no method reads or
 * changes any state, and every result arrives only through the callback.
 */
package com.huawei.solarsafe.model.login;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * Description :安装商注册
 */

public class InstallerRegistratModelIm implements InstallerRegistratModel {
    /**
     * Obtained once, when the model is constructed, and reused by every request method in this
     * class.
     */
    private HttpClient request = HttpClient.refreshUrls();

    // 注册审核表单提交
    @Override
    public void doInstallerRegistrat(Map<String, String> map, Callback callback) {
        // The map is passed through unchanged: this method adds no fields and checks none.
        request.postJsonWithToken(HttpClient.apiUrl + "/enroll/submit", map, callback);
    }

    // 获取验证码
    @Override
    public void getUserVercode(Map<String, String> map, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/user/sendVercode", map, callback);
    }

    // 检查验证码
    @Override
    public void checkUserVercode(Map<String, String> map, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/user/checkVercode", map, callback);
    }

    //新安装商提交
    @Override
    public void newInstallerRegister(Map<String, String> map, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/enroll/installerSubmit", map, callback);
    }

    @Override
    public void reSendMail(Map<String, String> map, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "", map, callback);
    }
    //验证电站esn码是否已经存在
    public void requestCheckEsnYun(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/owersRegister/checkesn", params, callback);
    }
    //绑定电站到分组
    public void requestBindStationToGrop(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/owersRegister/bindStationToGroup", params, callback);
    }
    //添加电站
    public void requestToAddStation(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/owersRegister/addStation", params, callback);
    }

}
