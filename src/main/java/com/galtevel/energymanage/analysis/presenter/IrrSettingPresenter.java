/*
 * Loads and saves a table setting through RealHistoryModel and reports the outcome to
 * SelectionView. getSettingList delivers the stored entries as a list of strings, while
 * checkSettingSaved only passes on whether the save succeeded. Both show a toast when the
 * connection fails and give the view null or false for any other failure.
 */
package com.galtevel.energymanage.analysis.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energymanage.api.RealHistoryModel;
import com.galtevel.energymanage.view2.SelectionView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class IrrSettingPresenter extends BasePresenter<SelectionView, RealHistoryModel> {
    /**
     * Gson from GsonProvider, used only to parse the settingJson text.
     */
    private Gson gson = GsonProvider.getGson();

    public IrrSettingPresenter() {
        // Sets the inherited model so both requests have a RealHistoryModel to call.
        setModel(new RealHistoryModel());
    }

    public void getSettingList(Map map) {
        model.getTableSetting(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showIdList(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            JSONObject objData = obj.getJSONObject("data");
                            // settingJson holds JSON text inside the JSON reply, so it is read as
                            // a string and parsed a second time; for example the text ["a","b"]
                            // becomes a list of a and b. A missing settingJson throws
                            // JSONException and gives showIdList(null).
                            List<String> list = gson.fromJson(objData.getString("settingJson"),
                                    new TypeToken<List<String>>() {
                                    }.getType());
                            view.showIdList(list);
                        } else {
                            view.showIdList(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showIdList(null);
                    }
                }
            }
        });
    }

    public void checkSettingSaved(Map map) {
        model.saveTableSetting(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showEnabledState(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        // The save result is reduced to one boolean, and nothing from data is
                        // read; false covers network errors, success false and malformed replies
                        // alike.
                        if (obj.getBoolean("success")) {
                            view.showEnabledState(true);
                        } else {
                            view.showEnabledState(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showEnabledState(false);
                    }
                }
            }
        });
    }
}
