package com.galtevel.newPart.xuliang;

import com.huawei.solarsafe.net.StringCallback;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.HashMap;

/**
 * The three requests of the demand page (BZFragment): the usage line chart, the monthly
 * capacity bars and the mounted demand of a ledger. Each is a JSON POST with the login token to
 * HttpClient.apiUrl plus a path of the demand-declaration service, like the other ledger models.
 */
public class BzDataApi {

    private BzDataApi() {
    }

    public static void requestBasicData(HashMap<String, Object> params, StringCallback callback) {
        post("/requirementDeclaration/basicData", params, callback);
    }

    public static void requestCapacityData(HashMap<String, Object> params, StringCallback callback) {
        post("/requirementDeclaration/capacityData", params, callback);
    }

    public static void requestMountDemand(HashMap<String, Object> params, StringCallback callback) {
        post("/requirementDeclaration/mountDemand", params, callback);
    }

    private static void post(String path, HashMap<String, Object> params, StringCallback callback) {
        // apiUrl is read on each call, after refreshUrls has set it from the server setting.
        HttpClient client = HttpClient.refreshUrls();
        client.postJsonWithToken(HttpClient.apiUrl + path, params, callback);
    }
}
