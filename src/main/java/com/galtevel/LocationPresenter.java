/*
 * Bridges three DataQueryModel requests to the inherited view. Each method passes its parameters
 * and a callback to the model, and the callback parses the reply and calls at most one view
 * method, checking the view for null first. Curve and history replies follow one pattern: only a
 * successful reply carrying a data object reaches a loaded callback, and every other case ends in
 * onRequestFinish. Location replies are instead scanned for a DEVICE entry.
 */
package com.galtevel;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.newPart.DataQueryModel;
import com.galtevel.newPart.DataQueryView;
import com.obsatro.push.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationPresenter extends BasePresenter<DataQueryView, DataQueryModel> {

    /**
     * All three request methods call through the model set here, so it must exist before any of
     * them runs.
     */
    public LocationPresenter() {
        setModel(new DataQueryModel());
    }

    /**
     * Loads curve-analysis data. A reply like {"success":true,"data":{...}} reaches
     * onCurveDataLoaded with the data object. Each of these ends in onRequestFinish instead:
     * {"success":false}, a missing success key (optBoolean yields false), a data value that is not
     * an object, or text that is not JSON.
     */
    public void requestData(HashMap<String, Object> params) {
        model.getCurveAnalysisData(params, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The base StringCallback handling runs before the view is told the request ended.
                super.onError(call, e, id);
                if (view != null) {
                    view.onRequestFinish();
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (response == null) {
                    if (view != null) {
                        view.onRequestFinish();
                    }
                    return;
                }
                try {
                    // toString is needed because the callback delivers an untyped Object; a
                    // non-JSON string throws JSONException, which is handled below.
                    JSONObject json = new JSONObject(response.toString());
                    boolean success = json.optBoolean("success");
                    if (success) {
                        JSONObject data = json.optJSONObject("data");
                        if (data == null) {
                            if (view != null) {
                                view.onRequestFinish();
                            }
                            return;
                        } else {
                            if (view != null) {
                                // This is the only path that does not call onRequestFinish, so
                                // onCurveDataLoaded is the sole signal the view gets on success.
                                view.onCurveDataLoaded(data);
                            }
                        }
                    } else {
                        if (view != null) {
                            view.onRequestFinish();
                        }
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    if (view != null) {
                        view.onRequestFinish();
                    }
                }
            }
        });
    }

    /**
     * Looks up locations and reports the first entry whose model is exactly "DEVICE" through
     * onRequestFail, passing its id and name. Every other outcome, including a transport failure,
     * calls onRequestStart. Example: entries [A, DEVICE id 7, DEVICE id 9] give one onRequestFail
     * call with id 7.
     */
    public void requestDeviceLocation(HashMap<String, String> params) {
        model.queryLocations(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                if (view != null) {
                    view.onRequestStart();
                }
            }

            @Override
            protected void onSuccess(String response) {
                // When the view is null the whole reply is dropped, including the toast below.
                if (view != null) {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onRequestStart();
                        return;
                    }
                    try {
                        EmLocationPickerBean locationBean = GsonUtils.fromJson(response, EmLocationPickerBean.class);
                        if (locationBean != null && locationBean.getData() != null && locationBean.getData().size() > 0) {
                            List<EmLocationPickerBean.DataBean> data = locationBean.getData();
                            for (EmLocationPickerBean.DataBean dataBean : data) {
                                // The comparison is case-sensitive. An entry with a null model
                                // throws NullPointerException, which the catch below turns into
                                // onRequestStart.
                                if (dataBean.getModel().equals("DEVICE")) {
                                    view.onRequestFail(dataBean.getId(), dataBean.getName());
                                    // Returning stops the scan, so later DEVICE entries are
                                    // ignored and onRequestStart is not also called.
                                    return;
                                }
                            }
                            view.onRequestStart();
                        } else {
                            view.onRequestStart();
                        }
                    } catch (Exception e) {
                        if (view != null) {
                            view.onRequestStart();
                        }
                    }
                }
            }
        });
    }

    /**
     * Same flow as requestData but against history chart data, with onHistoryDataLoaded as the
     * success callback; the raw Map accepts any key and value types.
     */
    public void requestSummary(Map params) {
        model.getHistoryChartData(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.onRequestFinish();
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (response == null) {
                    if (view != null) {
                        view.onRequestFinish();
                    }
                    return;
                }
                try {
                    JSONObject json = new JSONObject(response.toString());
                    boolean success = json.optBoolean("success");
                    if (success) {
                        JSONObject data = json.optJSONObject("data");
                        if (data == null) {
                            if (view != null) {
                                view.onRequestFinish();
                            }
                            return;
                        } else {
                            if (view != null) {
                                view.onHistoryDataLoaded(data);
                            }
                        }
                    } else {
                        if (view != null) {
                            view.onRequestFinish();
                        }
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    if (view != null) {
                        view.onRequestFinish();
                    }
                }
            }
        });
    }
}
