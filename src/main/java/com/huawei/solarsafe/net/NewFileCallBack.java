/*
 * Saves a response body to destFileDir/destFileName through the library's FileCallBack, which does
 * the writing. Failures are only logged under this tag and never reach Utils.handleErrorInfo.
 */
package com.huawei.solarsafe.net;

import android.util.Log;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public abstract  class NewFileCallBack extends FileCallBack{
    private static final String TAG="NewFileCallBack";

    public NewFileCallBack(String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }
    @Override
    public void onError(Call call, Exception e, int i) {
        Log.e(TAG, "onError: " + e.getMessage());
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception {
        return super.parseNetworkResponse(response, id);
    }
}
