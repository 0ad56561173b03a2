/*
 * Runs a group search for ISearchGroupView. The parameter map goes to SearchGroupModel, the raw
 * JSON reply is checked for "success", and the "data" array is turned into List<GroupItem> with
 * Gson. The outcome reaches the view as getData with the list or as getDataFail with a message.
 */
package com.huawei.solarsafe.presenter.groupmanagment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.group.GroupItem;
import com.huawei.solarsafe.model.groupmanagment.SearchGroupModel;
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

public class SearchGroupPresenter extends BasePresenter<ISearchGroupView, SearchGroupModel> {

    /**
     * Tag for the debug log of the raw search response.
     */
    private String TAG = "SearchGroupPresenter";

    public SearchGroupPresenter() {
        this.setModel(new SearchGroupModel());
    }

    /**
     * A body with "success": false is reported as getDataFail("搜索失败"), and a network error uses
     * the localized net_error_2 text. Unparsable JSON is also reported as getDataFail("搜索失败").
     */
    public void searchGroup(Map<String, String> params){
        model.searchGroup(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.getDataFail(Utils.getString(R.string.net_error_2));

            }

            @Override
            public void onResponse(String response, int id) {
                L.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    if (success) {
                        Gson gson = new Gson();
                        // A TypeToken is needed because Gson cannot infer the GroupItem element
                        // type from a raw List.
                        Type listType = new TypeToken<List<GroupItem>>(){}.getType();
                        List<GroupItem> groupItems = gson.fromJson(jsonObject.optString("data"), listType);
                        // The list goes to the view without a null check on view, unlike
                        // listOfGroup in the query presenter.
                        view.getData(groupItems);
                    } else {
                        view.getDataFail("搜索失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.getDataFail("搜索失败");
                }
            }
        });
    }
}
