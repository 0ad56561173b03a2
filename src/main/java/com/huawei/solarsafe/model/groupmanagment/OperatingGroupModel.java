/*
 * Issues the requests an operating group uses: listing stations and reading their KPIs, sharing
 * capacity, managing members and managers, allocating or removing stations, and reading
 * configuration. Every method appends one of the path fields below to HttpClient.apiUrl. It then
 * posts the map with postJsonWithToken on the singleton taken in the constructor. Results arrive
 * only through the Callback, so the class holds no state beyond that client.
 */
package com.huawei.solarsafe.model.groupmanagment;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class OperatingGroupModel implements BaseModel {
    private HttpClient request;

    public OperatingGroupModel(){
        request = HttpClient.getInstance();
    }

    /**
     * Lists station status through a /station path, as getGroupStationKpi does.
     */
    public void getStationList(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_STATION_STATUS_LIST;
        request.postJsonWithToken(url, params, callback);
    }

    /**
     * Uses a /station path rather than a /group one; StationSingleModel.requestSingleRealKpi posts
     * to the same path.
     */
    public void getGroupStationKpi(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_STATION_KPI;
        request.postJsonWithToken(url, params, callback);
    }

    public void shareGroupCapacity(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_SHARE_GROUP_CAPACITY;
        request.postJsonWithToken(url,params,callback);
    }

    /**
     * The params map is passed through as given; this class adds no field and checks none.
     */
    public void removeGroupUsers(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_REMOVE_USER;
        request.postJsonWithToken(url, params, callback);
    }

    public void leaveGroup(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_LEAVE_GROUP;
        request.postJsonWithToken(url, params, callback);
    }

    public void getListOfGroupMember(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_LIST_OF_GROUP_MEMBER;
        request.postJsonWithToken(url, params, callback);
    }

    public void removeStations(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_REMOVE_STATIONS;
        request.postJsonWithToken(url, params, callback);
    }

    public void listOfConfigInfos(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_GROUP_CONFIG_INFOS;
        request.postJsonWithToken(url, params, callback);
    }

    public void allowToJoinGroup(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_ALLOW_TO_JOIN_GROUP;
        request.postJsonWithToken(url, params, callback);
    }

    /**
     * Posts to /group/allocateStationsToGroup; removeStations is the matching removal call.
     */
    public void allowStationToGroup(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_ALLOW_STATION_TO_GROUP;
        request.postJsonWithToken(url, params, callback);
    }

    /**
     * addManager and deleteManager take the same kind of params map and differ only in the path.
     */
    public void addManager(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_ADD_MANAGER;
        request.postJsonWithToken(url, params, callback);
    }

    public void deleteManager(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_DELETE_MANAGER;
        request.postJsonWithToken(url, params, callback);
    }
    /**
     * These are package-private instance fields rather than static constants. Their initializers
     * run before the constructor body, so each is set before any method can read it.
     */
    String URL_LEAVE_GROUP = "/group/leaveGroup";
    String URL_STATION_KPI = "/station/realKpi";
    String URL_STATION_STATUS_LIST = "/station/stationStatusList";
    String URL_REMOVE_STATIONS = "/group/removeStations";
    String URL_LIST_OF_GROUP_MEMBER = "/group/listOfGroupMember";
    String URL_REMOVE_USER = "/group/removeGroupUsers";
    String URL_GROUP_CONFIG_INFOS = "/group/listOfConfigInfo";
    String URL_ALLOW_TO_JOIN_GROUP = "/group/allowToJoinOr";
    String URL_ALLOW_STATION_TO_GROUP = "/group/allocateStationsToGroup";
    String URL_ADD_MANAGER = "/group/addManager";
    String URL_DELETE_MANAGER = "/group/deleteManager";
    String URL_SHARE_GROUP_CAPACITY = "/group/shareGroupCapacity";
}
