/*
 * Connects the power-forecast view to its model: each public method passes the caller's parameter
 * map to one model request, with a callback that forwards the result to the view. Typed requests
 * give the view the response cast to a forecast bean. String requests either pass the raw text on
 * or read a boolean success flag from it. The only state used is the view and model held by the
 * base presenter, and every callback checks the view for null before touching it.
 */
package com.galtevel.energymanage.presenter.powerforecast;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.powerforecast.PowerForecastParamsBean;
import com.galtevel.energymanage.bean.powerforecast.PowerForecastingDataBean;
import com.galtevel.energymanage.model.forecast.PowerForecastModel;
import com.galtevel.energymanage.view.powerforecast.PowerForecastView;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PowerForecastPresenter extends BasePresenter<PowerForecastView, PowerForecastModel> {

    /**
     * The model is set at construction, so every load method can call it without a separate setup
     * step.
     */
    public PowerForecastPresenter() {
        setModel(new PowerForecastModel());
    }

    /**
     * No onError is overridden here, so a failed request gets only the shared callback's default
     * handling and the view is not told.
     */
    public void loadForecastingData(Map<String, Object> text) {
        model.getPFData(text, new CommonCallback(PowerForecastingDataBean.class) {
            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.showForecastData((PowerForecastingDataBean) response);
                }
            }
        });
    }

    public void loadForecastString(Map<String, Object> text) {
        model.getFutureWeather(text, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                if (view != null) view.showForecastMessage(response.toString());
            }
        });
    }

    public void loadForecastParams(Map<String, Object> text) {
        // A failure calls the view with null, so showForecastParams must accept null as its
        // no-data case.
        model.getPFParamter(text, new CommonCallback(PowerForecastParamsBean.class){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null)
                    view.showForecastParams(null);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null)
                    view.showForecastParams((PowerForecastParamsBean) response);
            }
        });
    }

    public void loadForecastParamsString(Map<String, Object> text) {
        // The progress text is handed to the view's error display as its toString form, with no
        // parsing.
        model.getAnalysisTaskProgress(text, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                if (view != null) view.showForecastError(response.toString());
            }
        });
    }

    public void removeForecast(Map<String, Object> text) {
        model.runPowerForecastTask(text, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The base error handling runs first, then the view is told the task is not
                // running.
                super.onError(call, e, id);
                if (view != null) view.setForecastRunning(false);
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null body reports failure with a two-space message; otherwise the JSON success
                // flag sets the running state. optBoolean gives false when the key is missing or
                // not boolean, so {"success":true} gives true and {"msg":"x"} gives false. Text
                // that is not a JSON object throws JSONException, which also ends as false.
                if (view == null) return;
                if (response == null) {
                    view.getDataFail("  ");
                } else {
                    try {
                        JSONObject object = new JSONObject(response.toString());
                        boolean success = object.optBoolean("success");
                        view.setForecastRunning(success);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.setForecastRunning(false);
                    }
                }
            }
        });
    }

    public void updateForecast(Map<String, Object> text) {
        model.updatePFParamter(text, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) view.setForecastEnabled(false);
            }

            @Override
            public void onResponse(Object response, int id) {

                // Same pattern as the task request, but it drives the enabled state, and a null
                // body reports failure with an empty message instead of two spaces.
                if (view == null) return;
                if (response == null) {
                    view.getDataFail("");
                } else {
                    try {
                        JSONObject object = new JSONObject(response.toString());
                        boolean success = object.optBoolean("success");
                        view.setForecastEnabled(success);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.setForecastEnabled(false);
                    }
                }
            }
        });
    }

}
