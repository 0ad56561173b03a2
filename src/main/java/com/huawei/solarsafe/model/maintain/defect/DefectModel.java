package com.huawei.solarsafe.model.maintain.defect;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.defect.DefectListReq;
import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 缺陷: one instance is shared by the defect presenters.
 */
public class DefectModel implements BaseModel {
    public static final String TAG = "DefectModel";
    /**
     * Paths only; the list body is the request bean as JSON, posted to the relative path.
     */
    public static final String URL_DEFECT_LIST = "/defect/listDefects";//缺陷列表
    public static final String URL_USER_DOMAIN_STA_RES = "/domain/queryUserDomainStaRes";//用户的区域电站资源

    private static DefectModel instance;
    private HttpClient request = HttpClient.refreshUrls();

    public static synchronized DefectModel getInstance() {
        if (instance == null) {
            instance = new DefectModel();
        }
        return instance;
    }

    public void requestDefectList(DefectListReq req, Callback callback) {
        request.postRawToApi(URL_DEFECT_LIST, new Gson().toJson(req), callback);
    }

    public void requestQueryUserDomainStaRes(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_USER_DOMAIN_STA_RES, params, callback);
    }
}
