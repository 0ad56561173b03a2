/*
 * Base OkHttp callback that fills a model of a type chosen by the subclass. The constructor
 * creates the model by reflection and tags it with its simple class name. parseNetworkResponse
 * parses the body as a JSON object, hands it to that model and returns the same instance.
 */
package com.obsatro.push;

import android.util.Log;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

abstract class ModelCallback extends Callback<ApiResponse> {

    public String TAG = "CommonCallback";
    private ApiResponse model;
    private String responseBody;

    public ModelCallback(Class<? extends ApiResponse> entityClass) {
        if (entityClass == null) {
            throw new IllegalArgumentException("error args");
        }
        try {
            // Requires an accessible no-argument constructor; if creation fails, the error is only
            // logged and model stays null.
            model = entityClass.newInstance();
            model.setName(entityClass.getSimpleName());
        } catch (Exception e) {
            Log.e(TAG, "error", e);
        }

    }

    @Override
    public ApiResponse parseNetworkResponse(Response response, int id)
            throws Exception {
        responseBody = response.body().string();
        JSONObject json = new JSONObject(responseBody);
        model.parseResponse(json);
        return model;
    }


    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e(TAG, "onError: \n" + e.getMessage());

        if (model != null && "checkLogin".equals(model.getName())) {
        }

    }

}
