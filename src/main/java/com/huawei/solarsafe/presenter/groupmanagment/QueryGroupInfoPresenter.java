/*
 * Loads group data for IQueryGroupInfoView. Three list requests receive raw JSON strings, read the
 * "success" flag and the "data" array with org.json, and turn the array into List<GroupItem> with
 * Gson before passing it to getGroupListSuccess. showGroupInfo works differently: it uses a
 * CommonCallback that expects GroupInfo and forwards the resulting entity to queryInfoSuccess.
 * Failures are reported through queryInfoFail with the localized net_error_2 text.
 */
package com.huawei.solarsafe.presenter.groupmanagment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.GroupInfo;
import com.huawei.solarsafe.bean.group.GroupItem;
import com.huawei.solarsafe.model.groupmanagment.QueryGroupInfoModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imageloader.utils.L;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class : 获取列表
 *
 */

public class QueryGroupInfoPresenter extends BasePresenter<IQueryGroupInfoView, QueryGroupInfoModel> {

    /**
     * Tag for the debug log of each raw list response.
     */
    private String TAG = "QueryGroupInfoPresenter";

    public QueryGroupInfoPresenter() {
        this.setModel(new QueryGroupInfoModel());
    }

    public void inGroupOr(Map<String, String> params){
        model.inGroupOr(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

            }
        });
    }

    /**
     * The view hears of success only when the body has "success": true. A false or missing flag produces
     * no callback, and malformed JSON is reported through queryInfoFail. For example,
     * {"success":true,"data":[{...},{...}]} gives a two-item list.
     */
    public void listOfGroup(Map<String, String> params){
        model.listOfGroup(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The check comes first, so a response that arrives with no view attached does
                // nothing.
                if (view == null) return;
                view.queryInfoFail(Utils.getString(R.string.net_error_2));

            }

            @Override
            public void onResponse(String response, int id) {
                L.d(TAG, response);
                // The raw body is logged before the view check, so it is logged even when no view
                // is attached.
                if (view == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    if(success){
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the element type at runtime,
                        // which a plain class literal such as List.class cannot do, and lets Gson
                        // build GroupItem objects.
                        Type listType = new TypeToken<List<GroupItem>>(){}.getType();
                        // optString turns the "data" array back into JSON text, which Gson then
                        // parses again into the typed list.
                        List<GroupItem> groupItems = gson.fromJson(jsonObject.optString("data"), listType);
                        view.getGroupListSuccess(groupItems);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    view.queryInfoFail(Utils.getString(R.string.net_error_2));
                }

            }
        });
    }

    public void listOfShareGroup(Map<String, String> params){
        // Uses the same parsing path as listOfGroup, but it has no view check and only prints a
        // JSONException. It delivers through the same getGroupListSuccess, so a view running more
        // than one list request cannot tell which list arrived.
        model.listOfShareGroup(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.queryInfoFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(String response, int id) {
                L.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    if(success){
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<GroupItem>>(){}.getType();
                        List<GroupItem> groupItems = gson.fromJson(jsonObject.optString("data"), listType);
                        view.getGroupListSuccess(groupItems);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void listOfUpgradeGroup(Map<String, String> params){
        // Parses the response exactly as listOfShareGroup does, and the list again reaches the
        // view through getGroupListSuccess.
        model.listOfUpgradeGroup(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.queryInfoFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(String response, int id) {
                L.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    if(success){
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<GroupItem>>(){}.getType();
                        List<GroupItem> groupItems = gson.fromJson(jsonObject.optString("data"), listType);
                        view.getGroupListSuccess(groupItems);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void showGroupInfo(Map<String, String> params) {
        // The typed callback expects GroupInfo. The view is checked for null in both callbacks,
        // and the response is forwarded as received, even when null.
        model.showGroupInfo(params, new CommonCallback(GroupInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if(view != null){
                    view.queryInfoFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if(view != null){
                    view.queryInfoSuccess(response);
                }
            }
        });
    }
}
