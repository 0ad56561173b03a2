/*
 * Fetches a user's image with a GET request that appends userId as a query value.
 */
package com.galtevel.notice.model.device;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

public class UserImageApi implements QueryApi{
    String imagePath = "/user/getImage?userId=";
    public void getUserImage( long userId, Callback callback){
        // For userId 42, the URL is HttpClient.apiUrl + "/user/getImage?userId=42"; concatenating
        // a long writes it as plain decimal.
        String url = HttpClient.apiUrl+imagePath+userId;
        netClient.getUrl(url,callback);
    }
}
