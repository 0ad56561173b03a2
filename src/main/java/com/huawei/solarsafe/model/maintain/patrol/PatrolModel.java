/*
 * Lazily created singleton that sends inspection and workflow requests. Map-based queries are
 * posted with the token to HttpClient.apiUrl plus their path. JSON-string requests go through
 * postRawToApi with the relative path only.
 */
package com.huawei.solarsafe.model.maintain.patrol;

import com.huawei.solarsafe.net.CommonCallback;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class PatrolModel implements IPatrolModel {

    HttpClient request = HttpClient.refreshUrls();
    public static final String TAG = "PatrolModel";

    /**
     * Holder-class idiom: the instance is built on the first call, and JVM class initialization
     * ensures it is built only once.
     */
    public static PatrolModel getInstance() {
        return SingletonHolder.INSATANCE;
    }


    private static class SingletonHolder {
        static final PatrolModel INSATANCE = new PatrolModel();
    }

    /**
     * Private, so getInstance() is the only way to get an instance.
     */
    private PatrolModel() {
    }


    @Override
    public void requestInspectObjList(Map<String, String> map, CommonCallback callback){
        String url = HttpClient.apiUrl + URL_INSPECT_OBJ_LIST;
        request.postJsonWithToken(url,map,callback);
    }


    @Override
    public void requestCreateInspectTask(String createInspectTaskEntity, CommonCallback callback) {
        // The caller supplies the finished JSON body; it is forwarded unchanged.
        request.postRawToApi(URL_CREATE_INSPECT_TASK,createInspectTaskEntity, callback);
    }

    @Override
    public void requestTodoTasks(Map<String, String> map, Callback callback) {
        String url = HttpClient.apiUrl + URL_PROCESS;
        request.postJsonWithToken(url,map,callback);
    }

    @Override
    public void requestIsDefectFlowNodeUser(Map<String, String> map, Callback callback) {

        String url = HttpClient.apiUrl + URL_IS_DEFECT_FLOW_NODE_USER;
        request.postJsonWithToken(url,map,callback);
    }

    @Override
    public void requestSearchStationInfo(String json, CommonCallback callback) {
        // URL_SEARCH equals URL_INSPECT_OBJ_LIST, so this reaches the same endpoint as
        // requestInspectObjList, but with a raw JSON body instead of a map.
        request.postRawToApi(URL_SEARCH,json,callback);
    }
}
