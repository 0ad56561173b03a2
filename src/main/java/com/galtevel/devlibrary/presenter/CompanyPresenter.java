/*
 * Fetches the company list and turns it into a map from company id to company name for a
 * MapDataView. A null response is dropped by the base callback. Every other result ends in one
 * showMapData call: the map if at least one entry was read, otherwise null.
 */
package com.galtevel.devlibrary.presenter;

import com.galtevel.notice.model.device.SchedulePlanApi;
import com.galtevel.energy.callback.common.MapDataView;
import com.obsatro.baselibrary.utils.SafeJson;
import com.obsatro.netlibrary.net.SafeJsonArray;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取公司信息
 */
public class CompanyPresenter extends CallbackPresenter<MapDataView, SchedulePlanApi> {
    /**
     * Number of items in the last parsed data array. Duplicate ids can make it larger than the
     * map.
     */
    int companyCount;

    public CompanyPresenter() {
        setModel(new SchedulePlanApi());
    }

    /**
     * 查询公司
     */
    public void queryCompanies(Map<String, String> params) {
        // Default callback, so the loading indicator is shown and onFailure runs on request
        // errors.
        model.listCompanyData(params, new StringResponseCallback() {

            @Override
            protected void onFailure() {
                // view is non-null here because the base callback only calls onFailure when a view
                // is attached.
                view.showMapData(null);
            }

            @Override
            protected void onSuccess(Object response, int id) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response.toString());
                    // A missing or non-boolean success key throws JSONException, and the catch
                    // below reports null.
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        HashMap<String, String> companyData = new HashMap<>();
                        SafeJson safeJson = new SafeJson(jsonObject);
                        SafeJsonArray jsonArray = new SafeJsonArray(safeJson.optJsonArray("data"));
                        companyCount = jsonArray.length();
                        for (int i = 0; i < companyCount; i++) {
                            SafeJson itemObj = new SafeJson(jsonArray.getJsonObject(i));
                            // A later item with the same id overwrites an earlier one. For
                            // example, {id 1, A} then {id 1, B} leaves 1 mapped to B with
                            // companyCount 2.
                            companyData.put(itemObj.optString("id"), itemObj.optString("companyName"));
                        }
                        // An empty map is reported as null, so the view treats no data and failure
                        // the same way.
                        if (companyData.size() > 0) {
                            view.showMapData(companyData);
                        } else {
                            view.showMapData(null);
                        }
                    } else {
                        view.showMapData(null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showMapData(null);
                }

            }


        });
    }


}
