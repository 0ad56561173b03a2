/*
 * Queries plant and workshop energy-consumption data through PlantEnergyAnalysisModel and hands
 * the parsed lists to WorkshopAnalysisView. Each reply is parsed with org.json to check success
 * and pull out the data array, which is then bound with a default Gson instance.
 * queryWorkshopAnalysis and queryWorkshopCopy bind that same array into two bean types and make
 * two view calls on success, but only the first of the two, with null, on any failure. Connection
 * failures also show a toast.
 */
package com.galtevel.energymanage.analysis.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energymanage.api.PlantEnergyAnalysisModel;
import com.galtevel.energymanage.view2.WorkshopAnalysisView;
import com.galtevel.energymanage.bean.workshop.WorkshopAnalysisBean;
import com.galtevel.energymanage.bean.workshop.WorkshopAnalysisBeanCopy;
import com.galtevel.energymanage.bean.workshop.WorkshopContrastBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkshopAnalysisPresenter extends BasePresenter<WorkshopAnalysisView, PlantEnergyAnalysisModel> {
    private Gson gson = GsonProvider.getGson();
    /**
     * Gson built with default settings rather than taken from GsonProvider; every list in this
     * class is bound with it.
     */
    private Gson plainGson;

    public WorkshopAnalysisPresenter() {
        // Creates the default Gson and installs a new PlantEnergyAnalysisModel as the inherited
        // model, so both exist before any query runs.
        plainGson = new Gson();
        setModel(new PlantEnergyAnalysisModel());
    }

    public void queryContrastList(Map map) {
        model.getPlantContrastAnalysis(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showContrastList(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            // data must be a JSON array; it is turned back into text and bound to
                            // WorkshopContrastBean items, so [] gives an empty list, while an
                            // object in its place throws JSONException and yields null.
                            List<WorkshopContrastBean> list = plainGson.fromJson(obj.getJSONArray("data").toString(),
                                    new TypeToken<List<WorkshopContrastBean>>() {
                                    }.getType());
                            view.showContrastList(list);
                        } else {
                            view.showContrastList(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showContrastList(null);
                    }
                }
            }
        });
    }

    public void queryWorkshopAnalysis(Map map) {
        model.getPlantDevAllEnergyConsumptionByTime(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showWorkshopAnalysis(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            // The same data array is serialised and parsed twice, once as
                            // WorkshopAnalysisBean and once as WorkshopAnalysisBeanCopy, giving
                            // two independent lists built from one reply.
                            List<WorkshopAnalysisBean> list = plainGson.fromJson(obj.getJSONArray("data").toString(),
                                    new TypeToken<List<WorkshopAnalysisBean>>() {
                                    }.getType());
                            List<WorkshopAnalysisBeanCopy> listCopy = plainGson.fromJson(obj.getJSONArray("data").toString(),
                                    new TypeToken<List<WorkshopAnalysisBeanCopy>>() {
                                    }.getType());
                            view.showWorkshopAnalysis(list);
                            // showCopyChart always gets an empty string as its second argument
                            // here, and it runs only after showWorkshopAnalysis has received the
                            // list.
                            view.showCopyChart(listCopy, "");
                        } else {
                            // On failure only showWorkshopAnalysis gets null. showCopyChart
                            // is not called.
                            view.showWorkshopAnalysis(null);
                        }
                    } catch (JSONException e) {
                        // A JSONException can only come from reading success or data, both of
                        // which happen before either view call, so this fallback never follows a
                        // partial delivery.
                        e.printStackTrace();
                        view.showWorkshopAnalysis(null);
                    }
                }
            }
        });
    }

    public void queryWorkshopCopy(Map map) {
        // Same flow as queryWorkshopAnalysis, but the request goes to
        // getPlantDevAllEnergyConsumptionPerUnit and the results go to showAnalysisSummary and
        // showCopyAnalysis.
        model.getPlantDevAllEnergyConsumptionPerUnit(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showAnalysisSummary(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            List<WorkshopAnalysisBean> list = plainGson.fromJson(obj.getJSONArray("data").toString(),
                                    new TypeToken<List<WorkshopAnalysisBean>>() {
                                    }.getType());
                            List<WorkshopAnalysisBeanCopy> listCopy = plainGson.fromJson(obj.getJSONArray("data").toString(),
                                    new TypeToken<List<WorkshopAnalysisBeanCopy>>() {
                                    }.getType());
                            view.showAnalysisSummary(list);
                            // showCopyAnalysis receives the second list with an empty string, and
                            // only on success.
                            view.showCopyAnalysis(listCopy, "");
                        } else {
                            // On failure only showAnalysisSummary gets null. showCopyAnalysis
                            // is not called.
                            view.showAnalysisSummary(null);
                        }
                    } catch (JSONException e) {
                        // As in queryWorkshopAnalysis, the exception arises before any view call,
                        // so the view sees only showAnalysisSummary(null).
                        e.printStackTrace();
                        view.showAnalysisSummary(null);
                    }
                }
            }
        });
    }
}
