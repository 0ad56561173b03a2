/*
 * Fetches a device energy-use ranking through UseEnergyRankingModel and gives the view either the
 * parsed list or null. The request's callback decides the outcome. A network error, a reply whose
 * "success" flag is false, or a JSON error all end in showDeviceRanking(null), so the view must
 * treat null as nothing to show.
 */
package com.galtevel.energymanage.presenter;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energymanage.bean.home.DeviceRankingBean;
import com.galtevel.energymanage.model.analysis.UseEnergyRankingModel;
import com.galtevel.energymanage.home.view.DeviceRankingView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceRankingPresenter extends BasePresenter<DeviceRankingView, UseEnergyRankingModel> {
    public DeviceRankingPresenter() {
        setModel(new UseEnergyRankingModel());
    }

    /**
     * param goes to the model unchanged, and the view gets its answer later, asynchronously,
     * through this callback.
     */
    public void loadDeviceRanking(Map param) {
        model.getUseEnergyRanking(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Matching on the exception's text shows the toast only when that text names
                // java.net.ConnectException. Other failures reach the view without a toast.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if(view != null){
                    view.showDeviceRanking(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // If no view is attached or the response is null, no view method is called at all.
                if(view != null && response!=null){
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.getBoolean("success");
                        if(success){
                            // The "data" array is turned back into text so the shared GsonProvider
                            // Gson can map it to beans. A missing "data" key throws JSONException
                            // and is handled by the catch below.
                            List<DeviceRankingBean> list = GsonProvider.getGson().fromJson(jsonObject.getJSONArray("data").toString(), new TypeToken<List<DeviceRankingBean>>() {
                            }.getType());

                            view.showDeviceRanking(list);
                        }else{
                            view.showDeviceRanking(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showDeviceRanking(null);
                    }
                }
            }
        });
    }
}
