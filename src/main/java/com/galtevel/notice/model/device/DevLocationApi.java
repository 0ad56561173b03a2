/*
 * Queries device locations by posting the string map as JSON with the token to
 * /devManager/queryLocations through the shared QueryApi client.
 */
package com.galtevel.notice.model.device;

import com.galtevel.e.a.a.f.query.StationModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class DevLocationApi implements QueryApi{

    /**
     * TAG holds StationModel's simple name, not the name of this class.
     */
    private static final String TAG = StationModel.class.getSimpleName();

    public void queryLocations(Map<String,String> pas, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+"/devManager/queryLocations",pas,callback);
    }


}
