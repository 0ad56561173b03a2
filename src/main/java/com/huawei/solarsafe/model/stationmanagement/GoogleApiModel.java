/*
 * Queries two Google Maps web services: place search from text, and address geocoding. Both
 * methods add the key from the string resources to the caller's parameter map and issue a GET to a
 * fixed absolute URL, unlike the other models, which prefix HttpClient.apiUrl.
 */
package com.huawei.solarsafe.model.stationmanagement;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class GoogleApiModel implements BaseModel {
    private static final String URL_FINDPLACE_FROM_TEXT = "https://maps.googleapis.com/maps/api/place/findplacefromtext/json";
    private static final String URL_GEOCODE_ADDRESS = "https://maps.googleapis.com/maps/api/geocode/json";

    private HttpClient request;

    public GoogleApiModel() {
        request = HttpClient.refreshUrls();
    }

    public void findPlaceFromText(Map<String, String> map, Callback callback){
        // A null map sends no request, so the callback is never invoked. A non-null map is changed
        // in place, and any key entry it already holds is replaced.
        if(map != null){
            map.put("key", Utils.getString(R.string.google_maps_key));
            request.get(URL_FINDPLACE_FROM_TEXT, map, callback);
        }
    }

    public void geocodeAddress(Map<String, String> map, Callback callback){
        if(map != null){
            map.put("key", Utils.getString(R.string.google_maps_key));
            request.get(URL_GEOCODE_ADDRESS, map, callback);
        }
    }

}
