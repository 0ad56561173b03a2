/*
 * Requests energy comparison data through UseEnergyCompareModel, either as a chart summary or as a
 * time series. Each callback reads the reply's "success" flag and converts "data". Every failure
 * gives the view an empty result, a null chart or a total of 0 with null lists, instead of an
 * error call. Two Gson instances are kept: the shared GsonProvider one maps the chart bean, and a
 * plain new Gson maps the nested number arrays.
 */
package com.galtevel.energymanage.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energymanage.bean.home.EnergyCompareChart;
import com.galtevel.energymanage.model.analysis.UseEnergyCompareModel;
import com.galtevel.energymanage.home.view.EnergyCompareView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class EnergyComparePresenter extends BasePresenter<EnergyCompareView, UseEnergyCompareModel> {

    private Gson gson;
    private Gson energyGson;

    public EnergyComparePresenter() {
        energyGson = GsonProvider.getGson();
        gson = new Gson();
        setModel(new UseEnergyCompareModel());
    }

    /**
     * The result goes to showCompareChart, and param is passed to the model unchanged.
     */
    public void loadEnergyCompare(Map param) {
        model.getUseEnergyCompareChartData(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The toast appears only when the exception's text names
                // java.net.ConnectException, but every error still clears the chart with null.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if(view != null){
                    view.showCompareChart(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null response or a detached view leads to no view call at all.
                if (view != null && response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            EnergyCompareChart chart = energyGson.fromJson(data.toString(), new TypeToken<EnergyCompareChart>() {
                            }.getType());
                            view.showCompareChart(chart);
                        } else {
                            view.showCompareChart(null);
                        }
                    } catch (Exception e) {
                        // Because the catch takes any Exception, Gson mapping errors also land
                        // here, not only JSON errors, and clear the chart.
                        e.printStackTrace();
                        view.showCompareChart(null);
                    }

                }

            }
        });

    }

    /**
     * Fetches the compare detail series and gives the view the total, the numeric rows and an
     * x-axis list built from those rows.
     */
    public void loadEnergyTrend(Map param) {
        model.getUseEnergyCompareDetail(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if(view != null){
                    // A total of 0 with null lists is the empty result used on every failure path
                    // of this request.
                    view.showCompareSeries(0,null,null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int total = data.getInt("total");
                            JSONArray listArray = data.getJSONArray("list");
                            // Every element is mapped to Double, including the trailing time, so
                            // each inner list still ends with its time. For example, the row [3.2,
                            // 4.1, 1000] becomes the list entry [3.2, 4.1, 1000.0] and adds 1000
                            // to xAxisList.
                            List<List<Double>> list = gson.fromJson(listArray.toString(), new TypeToken<List<List<Double>>>() {}.getType());
                            List<Long> xAxisList = new ArrayList<>();
                            // the last value of each row is its time
                            for (int i = 0; i < listArray.length(); i++) {
                                JSONArray jsonArray = listArray.getJSONArray(i);
                                // The time is read with getLong straight from the JSON, so it does
                                // not pass through Double. An empty row gives index -1, which
                                // throws, and the whole result becomes (0, null, null).
                                long time = jsonArray.getLong(jsonArray.length() - 1);
                                xAxisList.add(time);
                            }

                            // list and xAxisList are index-aligned: row i of list belongs to entry
                            // i of xAxisList.
                            view.showCompareSeries(total, list,xAxisList);
                        } else {
                            view.showCompareSeries(0, null,null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.showCompareSeries(0, null,null);
                    }
                }
            }
        });
    }
}
