/*
 * Presenter for joining a group. Each method sends one request through ApplyGroupModel and reports
 * the outcome to IApplyGroupView through applySuccess or applyFail. Network errors send the
 * net_error_2 string, while replies are parsed with org.json and their success flag picks the
 * callback. The view is dereferenced without a null check, so it must be set whenever a reply
 * arrives.
 */
package com.huawei.solarsafe.presenter.groupmanagment;

import android.text.TextUtils;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.model.groupmanagment.ApplyGroupModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imageloader.utils.L;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyGroupPresenter extends BasePresenter<IApplyGroupView, ApplyGroupModel> {

    private String TAG = "ApplyGroupPresenter";

    public ApplyGroupPresenter() {
        setModel(new ApplyGroupModel());
    }

    /**
     * On success the raw data string goes to applySuccess. When success is false, applyFail gets
     * an empty message. A body that is not JSON prints a stack trace, and applyFail gets an
     * empty message.
     */
    public void inGroupOr(Map<String, String> params) {
        model.inGroupOr(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.applyFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(String response, int id) {
                L.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if(jsonObject.optBoolean("success")) {
                        view.applySuccess(jsonObject.optString("data"));
                    } else {
                        view.applyFail("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.applyFail("");
                }
            }
        });
    }

    /**
     * Takes the parameters as one String instead of a map. When the reply has success true and a
     * non-empty data, data is read as a JSON object and its failCode goes to applySuccess. When
     * data is empty, the empty string is passed instead. A false flag and unparsable JSON both
     * give applyFail the same fixed literal message.
     */
    public void sendJoinRegist(String  params) {
        model.sendJoinRegist(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.applyFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(String response, int id) {
                L.d(TAG, response);
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    if (jsonObj.optBoolean("success")) {
                        // optString returns an empty string when data is absent, so a missing data
                        // field takes the else branch and passes an empty string.
                        if (!TextUtils.isEmpty(jsonObj.optString("data"))) {
                            JSONObject dataObj = jsonObj.optJSONObject("data");
                            view.applySuccess(dataObj.optString("failCode"));
                        } else {
                            view.applySuccess(jsonObj.optString("data"));
                        }
                    } else {
                        view.applyFail("申请失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.applyFail("申请失败");
                }
            }
        });
    }
}
