/*
 * Lists company data for schedule plans by posting the string map as JSON with the token through
 * the shared client.
 */
package com.galtevel.notice.model.device;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class SchedulePlanApi implements QueryApi{

    public void listCompanyData(Map<String,String> pas, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+"/schedulePlan/listCompanyData",pas,callback);
    }
}
