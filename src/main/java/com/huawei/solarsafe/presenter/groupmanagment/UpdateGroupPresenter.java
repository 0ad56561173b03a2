/*
 * Edits group settings for IUpdateGroupView. The question list, the group-info update and the
 * join-way change each send one model request and parse the raw JSON reply for its "success" flag.
 * Outcomes reach the view as listOfQuestions, updateGroupSuccess or updateGroupFail. Network
 * errors and unparsable bodies use the localized net_error_2 text, while a false flag uses a fixed
 * message.
 */
package com.huawei.solarsafe.presenter.groupmanagment;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.model.groupmanagment.UpdateGroupModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imageloader.utils.L;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateGroupPresenter extends BasePresenter<IUpdateGroupView, UpdateGroupModel> {

    /**
     * Tag for the debug logs of raw responses.
     */
    private String TAG = "UpdateGroupPresenter";

    public UpdateGroupPresenter() {
        this.setModel(new UpdateGroupModel());
    }

    /**
     * On success the view receives the raw org.json "data" array rather than a typed list. A false
     * flag produces no callback.
     */
    public void listOfQuestion(Map<String, String> params){
        model.listOfQuestion(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.updateGroupFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(String response, int id) {
                L.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    boolean success = jsonObject.optBoolean("success");
                    if(success){
                        // optJSONArray returns null when "data" is missing or is not an array, so
                        // listOfQuestions can receive null.
                        JSONArray array = jsonObject.optJSONArray("data");
                        view.listOfQuestions(array);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.updateGroupFail(Utils.getString(R.string.net_error_2));
                }
            }
        });
    }

    /**
     * There are three outcomes: a true flag gives updateGroupSuccess(""), a false or missing flag
     * gives updateGroupFail("修改失败"), and malformed JSON gives net_error_2.
     */
    public void updateGroupInfo(Map<String, String> params){
        model.updateGroupInfo(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.updateGroupFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(String response, int id) {
                L.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    if(success){
                        // Success carries an empty message string.
                        view.updateGroupSuccess("");
                    }else {
                        view.updateGroupFail("修改失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.updateGroupFail(Utils.getString(R.string.net_error_2));
                }
            }
        });
    }

    /**
     * Takes a single type string instead of a parameter map and passes it to the model's
     * updateGroupJionWay.
     */
    public void updateGroupJoinWay(String type){
        model.updateGroupJionWay(type, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.updateGroupFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(String response, int id) {
                // If the body is not valid JSON, the exception is printed and the view receives
                // a failure.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    if(success){
                        view.updateGroupSuccess("");
                    }else {
                        // A false or missing flag is reported with the fixed text "设置失败", distinct
                        // from the network error text.
                        view.updateGroupFail("设置失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.updateGroupFail(Utils.getString(R.string.net_error_2));
                }
            }
        });
    }
}
